/*
 * Modifiers that render the content in an offscreen layer and then paint a color-to-transparent
 * strip over its left or right edge. The painting is delegated to FadingLeftDraw or
 * FadingRightDraw, cached with remember for each set of arguments.
 */
package com.synomex.base.ext.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun Modifier.fadingLeft(
    fraction: Float,
    color: Color,
    halfHeight : Boolean = false
): Modifier {
    // The list stays empty, so FadingLeftDraw falls back to a gradient from color to transparent.
    val colors = mutableListOf<Color>()
    return this
        .graphicsLayer(
            compositingStrategy = CompositingStrategy.Offscreen
        ).drawWithContent(
            remember(fraction, color, colors, halfHeight) {
                FadingLeftDraw(
                    fraction,
                    color,
                    colors,
                    halfHeight
                )
            }
        )
}

/**
 * 添加从左向右的透明到可见渐变边缘
 */
@Composable
fun Modifier.fadingRight(
    fraction: Float = 0f,
    color: Color = Color.Unspecified,
    halfHeight : Boolean = false
): Modifier {
    // The draw lambda is rebuilt only when fraction, color or halfHeight changes.
    return this
        .graphicsLayer(
            compositingStrategy = CompositingStrategy.Offscreen
        ).drawWithContent(
            remember(fraction, color, halfHeight) {
                FadingRightDraw(
                    color, fraction, halfHeight
                )
            }
        )
}
