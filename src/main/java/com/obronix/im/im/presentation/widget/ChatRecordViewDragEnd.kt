/*
 * Handles the end of a drag. While recording, it discards the recording if the voice state is
 * CancelHint and finishes it in every other case. It then sets the state to Idle and logs the
 * event.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.runtime.MutableState
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import app.log.LogHub
import voice.VoiceRecordState

/**
 * On drag end, cancels the recording when released in the cancel area, otherwise finishes it.
 */
internal class ChatRecordViewDragEnd(
    private val viewModel: ChatViewModel,
    private val recordingState: MutableState<Boolean>,
    private val voiceState: MutableState<VoiceRecordState>)
    : () -> Unit {

    override fun invoke() {
        if (isRecording(recordingState)) {
            // Only CancelHint counts as a cancel. Recording, Pressed or any other state finishes
            // the recording.
            if (VoiceRecordState.CancelHint == getVoiceRecordState(voiceState)) {
                viewModel.cancelRecording()
            } else {
                viewModel.finishRecording()
            }
        }
        // Runs whether or not recording was active, so every drag end leaves the voice state at
        // Idle.
        viewModel.updateVoiceRecordState(VoiceRecordState.Idle)

        LogHub.logger().d("Drag onDragEnd")
    }
}
