/*
 * Wraps an annotated text and its layout callback as a Box content lambda that draws the text
 * through renderExtendedSpanText.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class ChatBubbleContent(
    val text: AnnotatedString,
    val onTextLayout: (TextLayoutResult) -> Unit
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Skips only when changed masked with 0x11 equals 16 (bit 4 set, bit 0 clear) and the
        // composer allows skipping. Otherwise the text is drawn again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            renderExtendedSpanText(text, onTextLayout, composer, 0)
        }
    }
}
