package com.obronix.im.im.presentation.widget

import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.synomex.log.AppLog
import voice.VoiceRecordState

internal class ChatRecordViewDragCancel(private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        AppLog.logger().d("Drag onDragCancel")
        // Unlike drag end, this cancels without checking the recording flag first.
        viewModel.cancelRecording()
        viewModel.updateVoiceRecordState(VoiceRecordState.Idle)
    }
}
