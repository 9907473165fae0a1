/*
 * Renders a message picture through BasePicView and lays the send-progress overlay over it.
 */
package com.obronix.im.im.presentation.widget.chat

import androidx.compose.runtime.Composable

import com.obronix.av.room.presentation.screen.liveMultiMic.MultiMicGridLambda
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

@Composable
fun ChatMessageItemContent(message: ChatMessageInfo, viewModel: ChatViewModel) {
    // The cover slot draws SendProgressOverlay, which appears only while the message is still
    // sending.
    BasePicView(message, MultiMicGridLambda(1, viewModel, message), cover = {
        SendProgressOverlay(message)
    })

}
