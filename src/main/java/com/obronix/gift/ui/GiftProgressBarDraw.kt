/*
 * Draws a horizontal progress bar into a DrawScope. It first fills a rounded track across the
 * whole draw area. Then, when levelColor is zero or more, it draws a gradient fill whose width is
 * the animatable's current value as a share of maxWealthLevel. Every time Compose redraws, the
 * animatable is read again, so the fill follows the animation. Both rectangles share the same
 * corner radius.
 */
package com.obronix.gift.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// Rounded track with a gradient fill whose width follows the animated progress

class GiftProgressBarDraw(
    private val giftInfoDirection: Color,
    private val progressLevel: Dp,
    private val levelColor: Long,
    private val progressAnimatable: Animatable<Float, *>,
    private val maxWealthLevel: Long,
    private val isLeftAligned: Boolean,
    private val levelBackgroundGradient: List<Color>
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val size = drawScope.size
        // The Dp radius is converted to pixels inside the draw scope, so the result follows the
        // screen density.
        val radius = with(drawScope) { progressLevel.toPx() }
        val corner = CornerRadius(radius, radius)

        // Background
        drawScope.drawRoundRect(
            color = giftInfoDirection,
            topLeft = Offset.Zero,
            size = size,
            cornerRadius = corner
        )

        // Progress
        if (levelColor >= 0L) {
            val width = drawScope.size.width
            // The divisor is clamped to at least 1, so a zero or negative maximum cannot cause
            // division by zero. For example, a value of 30, a maximum of 100 and a width of 200 px
            // give a fill 60 px wide.
            val progressWidth = progressAnimatable.value * width / maxWealthLevel.coerceAtLeast(1L)

            // When set, the fill grows from the right edge and the gradient runs right to left
            val gradient = if (isLeftAligned) {
                Brush.horizontalGradient(
                    colors = levelBackgroundGradient,
                    startX = Float.POSITIVE_INFINITY,
                    endX = 0f
                )
            } else {
                Brush.horizontalGradient(
                    colors = levelBackgroundGradient
                )
            }

            val progressRadius = with(drawScope) { progressLevel.toPx() }
            val progressCorner = CornerRadius(progressRadius, progressRadius)
            // With the 60 px fill on a 200 px bar, the right-aligned case starts at x = 140, so
            // the fill touches the right edge.
            val offset = if (isLeftAligned) {
                Offset(drawScope.size.width - progressWidth, 0f)
            } else {
                Offset.Companion.Zero
            }

            // The fill always spans the full height and starts at y = 0. Only its x position and
            // width change.
            drawScope.drawRoundRect(
                brush = gradient,
                topLeft = offset,
                size = Size(progressWidth, drawScope.size.height),
                cornerRadius = progressCorner
            )
        }
    }
}
