/*
 * Turns a tap at an offset into a ChatMessageActionEvent for the bound message, handed to the view
 * model; the offset itself is not used.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.ui.geometry.Offset
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatMessageActionEvent
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

internal class BaseClickPopupOffsetHandler(
    private val vm: ChatViewModel,
    private val item: ChatMessageInfo,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        vm.onEvent(ChatMessageActionEvent(item))
    }
}
