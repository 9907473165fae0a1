/*
 * Handles the back action. It runs the caller's onBack first, then sends a Toggle(show = false)
 * action to setLoading.
 */
package com.obronix.im.im.presentation.widget

import com.obronix.im.im.presentation.viewmodel.ChatAction
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

internal class ChatScreenBack(private val onBack: () -> Unit, private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        onBack()
        viewModel.setLoading(ChatAction.Toggle(show = false))
    }
}
