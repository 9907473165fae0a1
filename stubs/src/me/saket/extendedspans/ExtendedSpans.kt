/*
 * Stand-in for the me.saket.extendedspans library (not served by the registries this build reaches):
 * the members the room's chat rows call. extend() takes the background out of each span that has one
 * and hands it to the painters; after the text's layout, drawBehind draws each of those backgrounds
 * as one rounded rectangle a line, behind the text.
 */
package me.saket.extendedspans

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A span background taken out of the text: its color and character range. */
class SpanBackground(val color: Color, val start: Int, val end: Int)

abstract class ExtendedSpanPainter {
    /** Draws the backgrounds behind the laid-out text. */
    abstract fun DrawScope.draw(layout: TextLayoutResult, backgrounds: List<SpanBackground>)
}

class RoundedCornerSpanPainter(
    val cornerRadius: TextUnit = 8.sp,
    val padding: TextPaddingValues = TextPaddingValues(),
    val topMargin: TextUnit = 0.sp,
    val bottomMargin: TextUnit = 0.sp,
) : ExtendedSpanPainter() {

    data class TextPaddingValues(val horizontal: TextUnit = 0.sp, val vertical: TextUnit = 0.sp)

    override fun DrawScope.draw(layout: TextLayoutResult, backgrounds: List<SpanBackground>) {
        val radius = cornerRadius.toPx()
        val padX = padding.horizontal.toPx()
        val padY = padding.vertical.toPx()
        for (bg in backgrounds) {
            if (bg.start >= bg.end) continue
            for (line in layout.getLineForOffset(bg.start)..layout.getLineForOffset(bg.end - 1)) {
                val from = maxOf(bg.start, layout.getLineStart(line))
                val to = minOf(bg.end, layout.getLineEnd(line, visibleEnd = true))
                if (from >= to) continue
                val x1 = layout.getHorizontalPosition(from, usePrimaryDirection = true)
                val x2 = layout.getHorizontalPosition(to, usePrimaryDirection = true)
                val top = layout.getLineTop(line) + topMargin.toPx() - padY
                val bottom = layout.getLineBottom(line) - bottomMargin.toPx() + padY
                drawRoundRect(
                    color = bg.color,
                    topLeft = Offset(minOf(x1, x2) - padX, top),
                    size = Size(kotlin.math.abs(x2 - x1) + 2 * padX, bottom - top),
                    cornerRadius = CornerRadius(radius, radius),
                )
            }
        }
    }
}

class ExtendedSpans(vararg painters: ExtendedSpanPainter) {
    private val painters = painters.toList()
    private var backgrounds: List<SpanBackground> = emptyList()
    private var layout by mutableStateOf<TextLayoutResult?>(null)

    /** The text without its span backgrounds (the painters draw them). */
    fun extend(text: AnnotatedString): AnnotatedString {
        backgrounds = text.spanStyles.filter { it.item.background != Color.Unspecified }
            .map { SpanBackground(it.item.background, it.start, it.end) }
        if (backgrounds.isEmpty()) return text
        return buildAnnotatedString {
            append(text.text)
            text.spanStyles.forEach { addStyle(it.item.copy(background = Color.Unspecified), it.start, it.end) }
            text.paragraphStyles.forEach { addStyle(it.item, it.start, it.end) }
            text.getStringAnnotations(0, text.length).forEach { addStringAnnotation(it.tag, it.item, it.start, it.end) }
        }
    }

    fun onTextLayout(result: TextLayoutResult) {
        layout = result
    }

    internal fun DrawScope.drawBackgrounds() {
        val result = layout ?: return
        if (backgrounds.isEmpty()) return
        painters.forEach { with(it) { draw(result, backgrounds) } }
    }
}

fun Modifier.drawBehind(spans: ExtendedSpans): Modifier = drawBehind { with(spans) { drawBackgrounds() } }
