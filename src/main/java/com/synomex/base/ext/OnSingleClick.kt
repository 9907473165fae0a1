package com.synomex.base.ext

import androidx.compose.ui.Modifier

// Written from its caller (ClipBoardCheckAuthDialog): a click without ripple, as withClick.
fun Modifier.onSingleClick(onClick: () -> Unit): Modifier = noRippleClickable(onClick)
