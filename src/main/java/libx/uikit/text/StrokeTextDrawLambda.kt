/*
 * Draws one line of outlined text onto a Compose DrawScope through the platform canvas, as a draw
 * callback built from text, colors, optional brushes and sizes. Each call converts sizes to pixels
 * and builds a fresh stroke paint and fill paint with the same typeface, bold and skew. It then
 * draws the stroke pass under the fill pass at the same origin.
 */
package libx.uikit.text

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

private class StrokeTextDrawLambda(
    private val text: String,
    private val textColor: Color,
    private val textBrush: Brush?,
    private val strokeColor: Color,
    private val strokeBrush: Brush?,
    private val strokeWidth: Float,
    private val fontSize: TextUnit,
    private val fontWeight: FontWeight,
    private val isItalic: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // 将 dp 转换为像素
        val scaledStrokeWidth = drawScope.run { strokeWidth.dp.toPx() }
        val scaledFontSize = drawScope.run { fontSize.toPx() }

        // 获取画布
        val canvas = drawScope.drawContext.canvas.nativeCanvas
        val size = drawScope.size

        // Weights from Bold (700) upward count as bold; SemiBold (600) stays normal.
        val isBold = fontWeight >= FontWeight.Bold

        // 配置描边画笔
        val strokePaint = Paint().apply {
            isAntiAlias = true
            textSize = scaledFontSize
            color = strokeColor.toArgb()
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = scaledStrokeWidth
            typeface = Typeface.create(Typeface.DEFAULT, if (isBold) Typeface.BOLD else Typeface.NORMAL)
            isFakeBoldText = isBold
            if (isItalic) {
                // A negative skew slants the glyphs forward to give an italic look.
                textSkewX = -0.25f
            }
            // 应用描边渐变
            strokeBrush?.let { brush ->
                shader = createShader(brush, size)
            }
        }

        // 配置填充画笔
        val fillPaint = Paint().apply {
            isAntiAlias = true
            textSize = scaledFontSize
            color = textColor.toArgb()
            style = Paint.Style.FILL
            typeface = Typeface.create(Typeface.DEFAULT, if (isBold) Typeface.BOLD else Typeface.NORMAL)
            isFakeBoldText = isBold
            if (isItalic) {
                textSkewX = -0.25f
            }
            // 应用文字渐变
            textBrush?.let { brush ->
                shader = createShader(brush, size)
            }
        }

        // 以字体大小作为基线位置
        val x = 0f
        // The baseline sits one font size below the top edge, e.g. 48px for a 48px font, so the
        // tops of the glyphs land near y = 0.
        val y = scaledFontSize

        // 先绘制描边，再绘制填充
        canvas.drawText(text, x, y, strokePaint)
        // Fill is drawn second so it covers the inner half of the stroke, leaving only the outer
        // half visible as an outline.
        canvas.drawText(text, x, y, fillPaint)
    }
}
