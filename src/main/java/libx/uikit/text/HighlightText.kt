package libx.uikit.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Written from its callers (the PK accept pages; the tree holds it in no file): the string resource
 * formatted with the highlighted texts as its arguments, each of them drawn in its own style over the
 * base style.
 */
@Composable
fun HighlightText(
    text: Int,
    highlights: List<Pair<String, TextStyle>>,
    modifier: Modifier = Modifier,
    style: TextStyle,
) {
    val full = stringResource(text, *highlights.map { it.first }.toTypedArray())
    val annotated = buildAnnotatedString {
        append(full)
        var from = 0
        highlights.forEach { (part, partStyle) ->
            val at = full.indexOf(part, from)
            if (at >= 0 && part.isNotEmpty()) {
                addStyle(partStyle.toSpanStyle(), at, at + part.length)
                from = at + part.length
            }
        }
    }
    Text(annotated, modifier, style = style)
}
