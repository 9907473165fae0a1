/*
 * Draws a circular progress ring and is usable wherever a DrawScope lambda is expected, such as
 * Canvas or drawBehind. The arc starts at twelve o'clock and sweeps clockwise through
 * progress.value of a full turn, coloured by a sweep gradient around the centre.
 */
package com.obronix.gift.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate

class ProgressArcDrawer(
    val colors: List<Color>,
    val progress: Animatable<Float, AnimationVector1D>,
    val strokeWidth: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The rotation also turns the gradient, so its seam moves to the top along with the arc
        // start.
        with(drawScope) {
            // 从顶部开始绘制进度弧
            rotate(-90f, center) {
                // progress.value is read at draw time, so 0.25 gives a 90 degree sweep. The inset
                // keeps the stroke inside the bounds: a 100 px canvas with a 10 px stroke puts the
                // path from 5 to 95.
                drawArc(
                    brush = Brush.sweepGradient(colors = colors.toList(), center = Offset(size.width / 2, size.height / 2)),
                    startAngle = 0f,
                    sweepAngle = 360f * progress.value,
                    size = Size(size.width - strokeWidth, size.height - strokeWidth),
                    useCenter = false,
                    topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round),
                )
            }
        }
    }
}
