/*
 * Reverses the colors when isRtl() is true, so the first color sits on the right. The infinite end
 * x makes the gradient span the whole drawn width, clamped beyond it.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.TileMode
import com.synomex.base.ext.compose.isRtl

@Composable
fun Brush.Companion.horizontalGradientRtl(
    colors: List<Color>,
): Brush = Brush.linearGradient(
    colors = if (isRtl()) colors.reversed() else colors,
    start = Offset(0f, 0f),
    end = Offset(Float.POSITIVE_INFINITY, 0f),
    tileMode = TileMode.Clamp,
)
