/*
 * Handles a cancelled drag by logging it, discarding the recording through the view model and then
 * setting the voice state to Idle.
 */
package com.obronix.im.im.presentation.widget

import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import app.log.LogHub
import voice.VoiceRecordState

internal class ChatRecordViewDragCancel(private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        LogHub.logger().d("Drag onDragCancel")
        viewModel.cancelRecording()
        viewModel.updateVoiceRecordState(VoiceRecordState.Idle)
    }
}
