/*
 * Draws a progress ring arc whose sweep is the animatable's 0–1 value times 360 degrees, starting
 * at the top and running clockwise. Because it implements the `DrawScope` function type, an
 * instance can be passed directly as Canvas `onDraw`.
 */
package com.obronix.av.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ProgressArcDrawer(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val strokeWidth: Float,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.run {
            // For example, 0.25 gives a 90-degree quarter ring and 1.0 gives a full circle.
            val sweepAngle = animatable.value * 360f
            val stroke = Stroke(
                width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round
            )
            // Insets by half the stroke so the stroke stays inside the bounds; for example, a
            // 138px canvas with a 6px stroke gives topLeft (3, 3) and a 132 × 132 arc.
            val topLeft = Offset(strokeWidth / 2, strokeWidth / 2)
            val arcSize = Size(
                scope.size.width - strokeWidth, scope.size.height - strokeWidth
            )
            drawArc(
                color = color,
                startAngle = -90f,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = stroke
            )
        }
    }
}
