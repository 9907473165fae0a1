package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The guide rows' outer layout (FollowUserRow, GiftRow): the full width, as their other version has it (GuideFollowTipItem). */
internal val actionRowModifier = Modifier.fillMaxWidth()
