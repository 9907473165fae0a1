package com.synomex.base.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class GradientBackgroundDrawer(
    private val colors: List<Color>,
    private val cornerRadius: Dp,
    private val angle: Float = 35f,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val fullWidth = drawScope.size.width
        val fullDiagonal = sqrt(
            (fullWidth * fullWidth) +
                (drawScope.size.height * drawScope.size.height)
        )

        // Half the diagonal is projected onto the angle (35° by default). For a 100x100 box the diagonal is
        // about 141.4, which gives insets of about 57.9 on x and 40.6 on y.
        val widthLimit = fullDiagonal * cos((angle * PI / 180f).toFloat()) / 2.0f
        val heightLimit = fullDiagonal * sin((angle * PI / 180f).toFloat()) / 2.0f

        val insetX = widthLimit
        val insetY = heightLimit
        // Clamping keeps the endpoints inside the bounds. In the 100x100 example, start becomes
        // about (0, 9.4) and end about (100, 90.6).
        val startX = (drawScope.center.x - insetX).coerceIn(0.0f, fullWidth)
        val startY = (drawScope.center.y - insetY).coerceIn(0.0f, drawScope.size.height)
        val endX = (drawScope.center.x + insetX).coerceIn(0.0f, fullWidth)
        val endY = (drawScope.center.y + insetY).coerceIn(0.0f, drawScope.size.height)

        val brush = Brush.linearGradient(
            colors = colors,
            start = Offset(startX, startY),
            end = Offset(endX, endY)
        )

        val radiusPx = with(drawScope) {
            cornerRadius.toPx()
        }

        drawScope.drawRoundRect(
            brush = brush,
            topLeft = Offset.Zero,
            size = drawScope.size,
            cornerRadius = CornerRadius(radiusPx, radiusPx)
        )
    }
}

/** Draws a 35° linear gradient of [colors] behind the content, in a box rounded by [cornerRadius]. */
fun Modifier.gradientBackground(colors: List<Color>, cornerRadius: Dp): Modifier =
    drawBehind(GradientBackgroundDrawer(colors, cornerRadius))

/** The same, with the gradient's direction at [angle] degrees. */
fun Modifier.gradientBackground(colors: List<Color>, angle: Float, cornerRadius: Dp): Modifier =
    drawBehind(GradientBackgroundDrawer(colors, cornerRadius, angle))
