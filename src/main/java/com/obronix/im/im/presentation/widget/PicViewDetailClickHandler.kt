/*
 * Handles a picture click by sending the view model a ChatMessageActionEvent for the message given
 * at construction.
 */
package com.obronix.im.im.presentation.widget

import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatMessageActionEvent
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

internal class PicViewDetailClickHandler(
    private val vm: ChatViewModel,
    private val item: ChatMessageInfo,
) : (ChatMessageInfo) -> Unit {
    override fun invoke(message: ChatMessageInfo) {
        // The event uses item, not message, so whatever message the caller passes, the event names
        // the bound one.
        vm.onEvent(ChatMessageActionEvent(item))
    }
}
