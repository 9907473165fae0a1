/*
 * Function object that resets a playback segment. It sets progress to zero and turns the playing
 * flag off. It sets the shared push state to LiveRoomState for the first segment or to
 * HiddenRoomState otherwise, and then notifies the caller.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.recommend.RoomPushState
import kotlin.jvm.internal.Ref

internal class ProgressResetAction(
    private val progressState: MutableFloatState,
    private val playingState: MutableState<Boolean>,
    private val isFirstSegment: Boolean,
    private val stateRef: Ref.ObjectRef<MutableState<RoomPushState>>,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        progressState.floatValue = 0f
        playingState.value = false
        stateRef.element.value = if (isFirstSegment) {
            RoomPushState.LiveRoomState
        } else {
            RoomPushState.HiddenRoomState
        }
        // The callback runs last, so it sees the reset progress, playing flag and push state.
        onComplete()
    }
}
