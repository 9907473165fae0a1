/*
 * Handles a release and ignores its offset: it finishes the recording through the view model, then
 * sets the voice state to Idle.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.ui.geometry.Offset
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import voice.VoiceRecordState

internal class ChatRecordViewRelease(private val viewModel: ChatViewModel) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        viewModel.finishRecording()
        viewModel.updateVoiceRecordState(VoiceRecordState.Idle)
    }
}
