package app.richtext

import androidx.compose.ui.text.TextStyle

/**
 * Text slots are split like body text; Composable slots become one part that is never split.
 */
sealed class RichTextSlot {
    data class Text(
        val text: String = "123456789",
        val style: TextStyle,
        val onClick: (() -> Unit)?,
    ) : RichTextSlot()

    // The annotation is written out in full because the nested class name hides the import here
    data class Composable(
        val content: @androidx.compose.runtime.Composable () -> Unit,
        val onClick: (() -> Unit)? = null,
    ) : RichTextSlot()
}
