/*
 * Composable that measures a string and sizes a canvas to its bounds plus the stroke width on each
 * side. It draws the text twice with native paints: an outline pass, then a fill pass. Pixel
 * sizes, text bounds and the two paints are each held in remember blocks keyed on their inputs, so
 * recomposition reuses them. Brushes become shaders only inside the draw block, where the canvas
 * size is known, and are set on the cached paints on every draw.
 */
package libx.uikit.text

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

@Composable
fun StrokeText(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.White,
    textBrush: Brush? = null,
    strokeColor: Color = Color.Black,
    strokeBrush: Brush? = null,
    strokeWidth: Dp = 1.dp,
    style: TextStyle = TextStyle.Default
) {
    val density = LocalDensity.current

    // 1. 缓存线宽(px)、字体大小(px)
    val config = remember(strokeWidth, style.fontSize, density) {
        StrokeTextSizes(
            strokeWidthPx = with(density) { strokeWidth.toPx() },
            fontSizePx = if (style.fontSize.isSpecified) {
                with(density) { style.fontSize.toPx() }
            } else {
                // Unspecified size falls back to Compose's default text size.
                with(density) { 14.sp.toPx() }
            }
        )
    }

    // A null weight counts as Normal, so only an explicit Bold or heavier weight switches on the
    // bold typeface.
    val isBold = (style.fontWeight ?: FontWeight.Normal) >= FontWeight.Bold

    // 2. 缓存文字的Rect bounds
    val textBounds = remember(config.fontSizePx, text, style) {
        // Measured with the same typeface and fake bold as the drawing paints, so the canvas
        // size matches the glyphs actually drawn.
        Rect().also { bounds ->
            Paint().apply {
                textSize = config.fontSizePx
                typeface = Typeface.create(Typeface.DEFAULT, if (isBold) Typeface.BOLD else Typeface.NORMAL)
                isFakeBoldText = isBold
                getTextBounds(text, 0, text.length, bounds)
            }
        }
    }

    // 3. 计算Canvas尺寸，需要考虑描边线宽
    val canvasWidth = textBounds.width() + config.strokeWidthPx * 2
    // Stroke width is added on both sides; e.g. a 4px stroke around 100x30 bounds gives a 108x38
    // px canvas.
    val canvasHeight = textBounds.height() + config.strokeWidthPx * 2

    // 4. 参数归一
    val fontWeight = style.fontWeight ?: FontWeight.Normal
    val drawConfig = StrokeTextConfig(
        text = text,
        textColor = textColor,
        textBrush = textBrush,
        strokeColor = strokeColor,
        strokeBrush = strokeBrush,
        strokeWidth = config.strokeWidthPx,
        fontSize = config.fontSizePx,
        fontWeight = fontWeight,
        italic = false
    )

    // 5. 画笔缓存，参数变化时才重新构建
    val paints = remember(
        config.fontSizePx,
        config.strokeWidthPx,
        textColor,
        strokeColor,
        textBrush,
        strokeBrush,
        style.fontWeight
    ) {
        // These paints are rebuilt only when a listed key changes; the text is not a key because
        // drawText takes it on each call.
        val strokePaint = Paint().apply {
            isAntiAlias = true
            textSize = drawConfig.fontSize
            color = drawConfig.strokeColor.toArgb()
            this.style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            this.strokeWidth = drawConfig.strokeWidth
            typeface = Typeface.create(Typeface.DEFAULT, if (isBold) Typeface.BOLD else Typeface.NORMAL)
            isFakeBoldText = isBold
            if (drawConfig.italic) textSkewX = -0.25f
        }
        val fillPaint = Paint().apply {
            isAntiAlias = true
            textSize = drawConfig.fontSize
            color = drawConfig.textColor.toArgb()
            this.style = Paint.Style.FILL
            typeface = Typeface.create(Typeface.DEFAULT, if (isBold) Typeface.BOLD else Typeface.NORMAL)
            isFakeBoldText = isBold
            if (drawConfig.italic) textSkewX = -0.25f
        }
        CachedPaints(strokePaint, fillPaint)
    }

    Canvas(
        modifier = modifier.size(
            width = with(density) { canvasWidth.toDp() },
            height = with(density) { canvasHeight.toDp() }
        )
    ) {
        // 6. 居中坐标
        val x = config.strokeWidthPx
        // Centers the glyph box vertically: bounds with top -24 and bottom 6 in a 38px canvas give
        // a baseline of 19 + 15 - 6 = 28, leaving 4px above and below.
        val y = (canvasHeight / 2) + (textBounds.height() / 2) - textBounds.bottom

        // 7. brush不为空时设置Shader
        drawConfig.strokeBrush?.let { b ->
            paints.strokePaint.shader = createShader(b, this.size)
        }
        // Shaders need the draw size, so they are attached here on each draw rather than when the
        // paints are cached; a non-shader brush yields a null shader and the paint's color shows.
        drawConfig.textBrush?.let { b ->
            paints.fillPaint.shader = createShader(b, this.size)
        }

        // 8. 绘制文字
        val canvas = drawContext.canvas.nativeCanvas
        canvas.drawText(drawConfig.text, x, y, paints.strokePaint)
        // The fill is drawn last, so it covers the inner half of the stroke.
        canvas.drawText(drawConfig.text, x, y, paints.fillPaint)
    }
}

/**
 * Only a ShaderBrush, such as a gradient, yields a shader sized to the given area; any other
 * brush, SolidColor included, returns null.
 */
fun createShader(brush: Brush, size: Size): Shader? {
    return when (brush) {
        is ShaderBrush -> brush.createShader(size)
        else -> null
    }
}
