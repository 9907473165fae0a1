/*
 * Defines the two kinds of item the layout places: text pieces and composable placeholders, each
 * with an optional click handler.
 */
package app.richtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

sealed class RichTextPart {
    data class Text(
        val text: String,
        val style: TextStyle,
        val onClick: (() -> Unit)?,
    ) : RichTextPart() {
        /**
         * Leaves the style at TextStyle.Default, which RichTextItemContent replaces with the
         * caller's style.
         */
        constructor(text: String) : this(text, TextStyle.Default, null)
    }

    data class Placeholder(
        val key: String,
        val content: @Composable () -> Unit,
        val onClick: (() -> Unit)?
    ) : RichTextPart()
}
