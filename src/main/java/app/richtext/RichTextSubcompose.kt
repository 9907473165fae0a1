/*
 * Hosts the rich-text parts in a SubcomposeLayout, whose measuring and placement are delegated to
 * RichTextIndentMeasurePolicy.
 */
package app.richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextStyle
import com.synomex.base.widget.compose.richtext.RichTextVerticalAlignment

@Composable
fun RichTextSubcompose(
    modifier: Modifier,
    parts: List<RichTextPart>,
    style: TextStyle,
    lineSpacing: Float,
    alignment: RichTextVerticalAlignment
) {
    SubcomposeLayout(
        modifier = modifier,
        measurePolicy = remember(parts, style, lineSpacing, alignment) {
            RichTextIndentMeasurePolicy(
                parts = parts,
                lineSpacing = lineSpacing,
                style = style,
                alignment = alignment
            )
        }
    )
}
