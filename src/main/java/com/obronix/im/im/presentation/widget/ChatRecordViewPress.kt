/*
 * Handles a press on the record button. It sets the voice state to Pressed and resets the drag
 * offset. It then suspends until the press ends, and finishes the recording only if the pointer
 * was released.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import app.log.LogHub
import voice.VoiceRecordState

/**
 * Press handler of the record button: finishes the recording once the press is released.
 */
internal class ChatRecordViewPress(private val viewModel: ChatViewModel) : suspend PressGestureScope.(Offset) -> Unit {
    override suspend operator fun invoke(scope: PressGestureScope, offset: Offset) {

        viewModel.updateVoiceRecordState(VoiceRecordState.Pressed)
        setDragOffset(0f)

        LogHub.logger().d("Press detected at $offset")

        // tryAwaitRelease returns true when the pointer is lifted and false when the press gesture
        // is cancelled.
        val isReleaseOrCancel = scope.tryAwaitRelease()
        // On a cancelled press nothing is finished here, and the voice state is left as it is.
        if (isReleaseOrCancel) {
            viewModel.finishRecording()
            viewModel.updateVoiceRecordState(VoiceRecordState.Idle)
        }

        LogHub.logger().d("Release or cancel detected $isReleaseOrCancel")
    }
}
