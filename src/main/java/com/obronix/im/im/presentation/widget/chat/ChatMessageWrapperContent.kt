/*
 * Puts a message's clickable picture content inside BaseClickPopupView, which receives the view
 * model and message while ChatMessageClickContent supplies the body.
 */
package com.obronix.im.im.presentation.widget.chat

import androidx.compose.runtime.Composable

import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

@Composable
fun ChatMessageWrapperContent(
    message: ChatMessageInfo,
    viewModel: ChatViewModel,
) {
        BaseClickPopupView(
            viewModel,
            message,
        ) {
            ChatMessageClickContent(message, viewModel)
        }
}
