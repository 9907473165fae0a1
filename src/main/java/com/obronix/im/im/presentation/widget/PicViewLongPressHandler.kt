/*
 * Same code as PicViewDetailClickHandler: a ChatMessageActionEvent for the bound item goes to the
 * view model, whatever message the caller passes.
 */
package com.obronix.im.im.presentation.widget

import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatMessageActionEvent
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

internal class PicViewLongPressHandler(
    private val vm: ChatViewModel,
    private val item: ChatMessageInfo,
) : (ChatMessageInfo) -> Unit {
    override fun invoke(message: ChatMessageInfo) {
        vm.onEvent(ChatMessageActionEvent(item))
    }
}
