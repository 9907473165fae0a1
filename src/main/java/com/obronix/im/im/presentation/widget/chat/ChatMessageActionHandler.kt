/*
 * Wraps a message and view model as a function object. Calling it gives the view model a ToolInfo
 * built from that message.
 */
package com.obronix.im.im.presentation.widget.chat

import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.im.im.presentation.viewmodel.ToolInfo

/**
 * 以当前消息更新 ViewModel 的 ToolInfo
 */
class ChatMessageActionHandler(
    private val message: ChatMessageInfo,
    private val viewModel: ChatViewModel
) : (ChatMessageInfo) -> Unit {
    /**
     * The argument is ignored; the message captured at construction is the one used.
     */
    override fun invoke(message: ChatMessageInfo) {
        viewModel.setToolInfo(ToolInfo(this.message))
    }
}
