package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The red dot beside a voice message not played yet. */
@Composable
fun unreadIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(8.dp).background(Color(0xFFFF3F58), CircleShape))
}
