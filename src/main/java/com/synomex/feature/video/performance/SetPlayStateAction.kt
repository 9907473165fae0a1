/*
 * Function object that sets the shared push state to LiveRoomState when flag is true and to
 * HiddenRoomState otherwise.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import app.recommend.RoomPushState
import kotlin.jvm.internal.Ref

internal class SetPlayStateAction(
    private val stateRef: Ref.ObjectRef<MutableState<RoomPushState>>,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (flag) {
            stateRef.element.value = RoomPushState.LiveRoomState
        } else {
            stateRef.element.value = RoomPushState.HiddenRoomState
        }
    }
}
