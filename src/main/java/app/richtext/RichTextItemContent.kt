/*
 * Renders one RichTextPart. A Text part becomes a Material3 Text, and a Placeholder part runs its
 * own composable content. Either one gets debounceClickable only when its onClick is non-null, so
 * parts without a handler take no click modifier.
 */
package app.richtext

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.synomex.base.ext.debounceClickable

@Composable
fun RichTextItemContent(
    item: RichTextPart,
    style: TextStyle,
) {
    when (item) {
        is RichTextPart.Text -> {
            // A part still carrying TextStyle.Default, as the one-argument constructor leaves it,
            // takes the caller's style. Any other style is used as given.
            val textStyle = if (item.style == TextStyle.Default) {
                style
            } else {
                item.style
            }
            if (item.onClick != null) {
                Text(
                    modifier = Modifier.debounceClickable(item.onClick),
                    text = item.text,
                    style = textStyle
                )
            } else {
                Text(
                    text = item.text,
                    style = textStyle
                )
            }
        }

        is RichTextPart.Placeholder -> {
            if (item.onClick != null) {
                // The Box gives the placeholder content a click target and centers the content
                // inside it.
                Box(
                    modifier = Modifier.debounceClickable(item.onClick),
                    contentAlignment = Alignment.Center
                ) {
                    item.content()
                }
            } else {
                item.content()
            }
        }
    }
}
