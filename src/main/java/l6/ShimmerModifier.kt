/*
 * Draws a moving shimmer over a composable by masking its content with a rotated, sliding linear
 * gradient. In each layout pass, measure records the child's size, derives how far the band must
 * travel and builds the gradient shader. draw then renders the content into an offscreen layer
 * and, when enabled, composites a gradient rectangle over it with DstIn. The progress value, from
 * 0 to 1, sets where along its path the band sits for this frame.
 */
package l6

import android.graphics.Matrix
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import com.synomex.base.widget.compose.shimmer.ShimmerDirection
import kotlin.math.tan

class ShimmerModifier(
    private val enabled: Boolean,
    private val progress: Float,
    private val config: ShimmerConfig,
) : DrawModifier, LayoutModifier {
    /**
     * Both extents stay 0 until measure runs. verticalExtent drives the left and right sweeps, and
     * horizontalExtent drives the up and down ones.
     */
    private var horizontalExtent: Float = 0f
    private var verticalExtent: Float = 0f
    /**
     * Computed once from the configured angle; for 20 degrees this is about 0.364.
     */
    private val tanAngle = tan(Math.toRadians(config.angle.toDouble())).toFloat()
    /**
     * Plain paint, used only as the paint of the offscreen layer.
     */
    private val paint: Paint = Paint()
    private val gradientPaint: Paint = Paint().apply {
        asFrameworkPaint().apply {
            isAntiAlias = true
        }

        // Clears everything but intersection with source paint
        style = PaintingStyle.Fill
        // With DstIn, the layer content that is already drawn is kept, scaled by the gradient's
        // alpha at each pixel, and the gradient's own color is discarded.
        blendMode = BlendMode.DstIn
    }

    // The colors and stops lists are built only once
    private val colors: List<Color> = listOf(
        config.contentColor,
        config.highlightColor,
        config.highlightColor,
        config.contentColor,
    )

    /**
     * With intensity 0.1 and dropOff 0.1 the stops are 0.4, 0.4495, 0.5505 and 0.6, so the
     * highlight band is centred at 0.5. The 0.001 terms keep the stops strictly increasing when
     * intensity is 0, and coerceIn clamps them when intensity plus dropOff exceeds 1.
     */
    private val stops: List<Float> = listOf(
        ((1 - config.intensity - config.dropOff) / 2).coerceIn(0.0f, 1.0f), // Transition from content to fade
        ((1 - config.intensity - 0.001f) / 2).coerceIn(0.0f, 1.0f), // Transition from fade to highlight
        ((1 + config.intensity + 0.001f) / 2).coerceIn(0.0f, 1.0f), // Transition from highlight to fade
        ((1 + config.intensity + config.dropOff) / 2).coerceIn(0.0f, 1.0f) // Transition from fade to content
    )

    /**
     * Interpolates linearly from start to end by progress along one axis and returns 0 on the
     * other. For a 100x50 child at 20 degrees, verticalExtent is 118.2, so LeftToRight at progress
     * 0.25 gives -118.2 + 236.4 * 0.25 = -59.1.
     */
    private fun translation(): Pair<Float, Float> {
        return when (config.direction) {
            ShimmerDirection.LeftToRight -> {
                val startOffset = -verticalExtent
                val endOffset = verticalExtent
                Pair(startOffset + (endOffset - startOffset) * progress, 0f)
            }

            ShimmerDirection.RightToLeft -> {
                val startOffset = verticalExtent
                val endOffset = -verticalExtent
                Pair(startOffset + (endOffset - startOffset) * progress, 0f)
            }

            ShimmerDirection.TopToBottom -> {
                val startOffset = -horizontalExtent
                val endOffset = horizontalExtent
                Pair(0f, startOffset + (endOffset - startOffset) * progress)
            }

            ShimmerDirection.BottomToTop -> {
                val startOffset = horizontalExtent
                val endOffset = -horizontalExtent
                Pair(0f, startOffset + (endOffset - startOffset) * progress)
            }
        }
    }

    /**
     * The layer covers the node's bounds. The finally block keeps saveLayer and restore paired
     * even if drawing throws.
     */
    override fun ContentDrawScope.draw() {
        // The plain paint is used to build the save layer
        drawIntoCanvas { canvas ->
            try {
                // Create a new transparent layer onto which everything next will be drawn,
                // for this to work we must restore the canvas (matching save) below
                canvas.saveLayer(
                    Rect(
                        offset = Offset.Zero,
                        size = Size(
                            width = size.width,
                            height = size.height
                        )
                    ), paint
                )
                drawContent()
                // When disabled, the content is drawn into the layer with no mask applied.
                if (enabled) {
                    val (horizontalOffset, verticalOffset) = translation()
                    // The shader is null until measure has run, and in that case the matrix update
                    // is skipped.
                    gradientPaint.shader?.let { shader ->
                        Matrix().also { matrix ->
                            shader.getLocalMatrix(matrix)
                            matrix.reset()
                            // Rotation is about the centre, and the translation is posted after
                            // it, so the offset moves along screen axes rather than the rotated
                            // gradient axis.
                            matrix.postRotate(config.angle, size.width / 2f, size.height / 2f)
                            matrix.postTranslate(
                                horizontalOffset,
                                verticalOffset
                            )
                            shader.setLocalMatrix(matrix)
                        }
                    }
                    canvas.drawRect(
                        Rect(
                            Offset.Zero,
                            Size(
                                width = size.width,
                                height = size.height
                            )
                        ),
                        gradientPaint
                    )
                }
            } finally {
                // Restore the layer saved above
                canvas.restore()
            }
        }
    }

    /**
     * The child is measured with unchanged constraints, and this node takes exactly the child's
     * size.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val width = placeable.width.toFloat()
        val height = placeable.height.toFloat()
        verticalExtent = width + height * tanAngle
        horizontalExtent = height + width * tanAngle

        val (startOffset, endOffset) =
            when (config.direction) {
                // Horizontal directions run the gradient along x across the width; the others run
                // it along y across the height. TileMode.Clamp fills the area beyond the ends with
                // the content color.
                ShimmerDirection.LeftToRight, ShimmerDirection.RightToLeft ->
                    Pair(Offset(0f, 0f), Offset(width, 0f))
                else ->
                    Pair(Offset(0f, 0f), Offset(0f, height))
            }
        gradientPaint.shader = LinearGradientShader(
            startOffset,
            endOffset,
            colors,
            stops,
            TileMode.Clamp
        )
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(x = 0, y = 0)
        }
    }
}
