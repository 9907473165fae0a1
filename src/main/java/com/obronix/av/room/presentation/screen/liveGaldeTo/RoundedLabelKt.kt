/*
 * Provides two pill-shaped text labels with a 40 dp corner radius and 14 sp light text. One label
 * is outlined, and the other is filled with a gradient.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.widget.compose.ComposeWidgets

@Composable
fun BorderedLabel(modifier: Modifier, text: String) {
    val shape = RoundedCornerShape(40.dp)
    // Clipping before the border keeps the content inside the rounded shape. The 1 dp border uses
    // the same shape, so the outline and the clip match.
    Box(
        modifier = modifier
            .clip(shape)
            .border(1.dp, colorResource(id = R.color.color_2E3679), shape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            fontSize = 14.sp,
            color = colorResource(id = R.color.white),
            fontWeight = FontWeight.Light
        )
    }
}

@Composable
fun FilledLabel(modifier: Modifier, text: String) {
    val shape = RoundedCornerShape(40.dp)
    // Clipping first gives the gradient background the rounded shape rather than a full rectangle.
    Box(
        modifier = modifier.clip(shape).background(
            ComposeWidgets.directionalGradient
        ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            fontSize = 14.sp,
            color = colorResource(id = R.color.color_070B24),
            fontWeight = FontWeight.Light
        )
    }
}
