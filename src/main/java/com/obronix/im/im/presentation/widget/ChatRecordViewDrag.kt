/*
 * Handles pointer moves on the record button. While recording, each move sets the view model's
 * voice state to CancelHint when isDragCancelled reports the change as cancelled, and to Recording
 * otherwise.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import voice.VoiceRecordState

/**
 * While recording, switches between the cancel hint and the recording state as the pointer moves.
 */
internal class ChatRecordViewDrag(
    private val viewModel: ChatViewModel,
    private val recordingState: MutableState<Boolean>)
    : (PointerInputChange, Offset) -> Unit {

    override fun invoke(
        change: PointerInputChange,
        offset: Offset
    ) {
        if (isRecording(recordingState)) {
            if (isDragCancelled(change)) {
                viewModel.updateVoiceRecordState(VoiceRecordState.CancelHint)
            } else {
                viewModel.updateVoiceRecordState(VoiceRecordState.Recording)
            }
        }
        // Runs even when not recording, so the move is always marked as consumed for any other
        // pointer handler that checks it.
        change.consume()
    }
}
