package com.obronix.im.im.presentation.widget

import com.obronix.im.im.presentation.viewmodel.ChatViewModel

/**
 * Marks the chat input as active.
 */
internal class ChatInputViewShow(private val viewModel: ChatViewModel) : () -> Unit {
    /**
     * Only ever sets the flag to true; nothing here clears it.
     */
    override fun invoke() {
        viewModel.setInputActive(true)
    }
}
