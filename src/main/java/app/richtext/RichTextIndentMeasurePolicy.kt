/*
 * Flows rich-text parts left to right into rows no wider than the max width, and stacks the rows
 * with the indent as the vertical gap. Parts are subcomposed and measured without constraints,
 * then packed greedily. Each part sits top-aligned or centred within a row as tall as its tallest
 * part.
 */
package app.richtext

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.synomex.base.widget.compose.richtext.RichTextVerticalAlignment

internal class RichTextIndentMeasurePolicy(
    val items: List<RichTextPart>,
    val indent: Dp,
    val textStyle: TextStyle,
    val verticalAlignment: RichTextVerticalAlignment
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val maxWidth = constraints.maxWidth
        val placeables = items.mapIndexed { index, element ->
            val result = scope.subcompose(index) {
                RichTextItemContent(element, textStyle)
            }
            // Only the first measurable is used, so a part that emits several roots is rejected.
            if (result.size > 1) {
                throw IllegalArgumentException(
                    "RichTextWithIndent: 占位符 content lambda 返回了多个 Composable，请用 Row/Column/Box 等容器包裹！"
                )
            }
            // An empty part gets a zero-sized placeholder under its own slot id, which keeps one
            // placeable per index.
            val placeable = result.firstOrNull() ?: scope.subcompose("empty_$index", EmptyPlaceholder.emptyPlaceholder)[0]
            // Unbounded constraints let a part wider than maxWidth overflow the layout.
            placeable.measure(Constraints())
        }

        // Wrap placeables into rows no wider than maxWidth; a row always holds at least one item
        val rows = mutableListOf<List<Pair<Int, Placeable>>>()
        var currentRow = mutableListOf<Pair<Int, Placeable>>()
        var currentRowWidth = 0
        // Example with maxWidth 100 and widths 60, 50, 30: 60+50 exceeds 100, so the rows become
        // [60] and [50,30].
        placeables.forEachIndexed { index, placeable ->
            if (currentRowWidth + placeable.width > maxWidth && currentRow.isNotEmpty()) {
                rows.add(currentRow)
                currentRow = mutableListOf()
                currentRowWidth = 0
            }
            currentRow.add(index to placeable)
            currentRowWidth += placeable.width
        }
        if (currentRow.isNotEmpty()) {
            rows.add(currentRow)
        }

        val maxWidths = rows.map { row ->
            row.fold(0) { width, (_, placeable) -> width + placeable.width }
        }
        // With no items there are no rows, and the width is 0.
        val width = maxWidths.maxOrNull()?.coerceAtMost(maxWidth) ?: 0
        val maxHeights = rows.map { row ->
            row.maxOf { (_, placeable) -> placeable.height }
        }
        val indentPx = scope.run { indent.toPx().toInt() }

        // The indent goes only between rows. Heights 20, 30, 20 with indentPx 8 give 70+16=86, and
        // maxOf guards against lastIndex being -1.
        val height = maxHeights.sum() + maxOf(0, rows.lastIndex) * indentPx

        return scope.layout(width, height) {
            var heightOffset = 0
            rows.forEachIndexed { rowIndex, row ->
                val rowHeight = maxHeights[rowIndex]
                row.fold(0) { widthSum, (_, placeable) ->
                    val heightCorrection = when (verticalAlignment) {
                        // Integer division: a 10px part in a 25px row is offset by 7.
                        RichTextVerticalAlignment.Center -> (rowHeight - placeable.height) / 2
                        RichTextVerticalAlignment.Top -> 0
                    }
                    placeable.place(widthSum, heightOffset + heightCorrection)
                    widthSum + placeable.width
                }
                heightOffset += rowHeight
                if (rowIndex < rows.lastIndex) heightOffset += indentPx
            }
        }
    }
}
