/*
 * Builds a 12sp white text line from a string resource formatted with an "[A]" token, and maps
 * that token to an amount composable for contentId.
 */
package com.obronix.av.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.obronix.av.R
import richtext.ComposableInlineContent
import app.ui.compose.FlowText

class InlineTextComposable(val contentId: Long): @Composable () -> Unit {
    /**
     * "[A]" is both the format argument and the map key, so the two must stay identical.
     */
    @Composable
    override fun invoke() {
        // Renders the string with inline content in place of the "[A]" placeholder.
        FlowText(
            text = stringResource(R.string.price_unlock_btn, "[A]"),
            style = TextStyle(fontSize = 12.sp, color = Color.White),
            extraInlineContentMap = mapOf("[A]" to ComposableInlineContent { AmountTextContent(contentId) }),
        )
    }
}
