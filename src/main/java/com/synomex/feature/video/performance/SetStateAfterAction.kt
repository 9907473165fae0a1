/*
 * Function object that runs the wrapped action and then sets the shared push state from flag.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import app.recommend.RoomPushState
import kotlin.jvm.internal.Ref

internal class SetStateAfterAction(
    private val action: () -> Unit,
    private val flag: Boolean,
    private val stateRef: Ref.ObjectRef<MutableState<RoomPushState>>,
) : () -> Unit {
    override fun invoke() {
        // The action runs first, so any push state it writes is overwritten by LiveRoomState or
        // HiddenRoomState below.
        action.invoke()
        if (flag) {
            stateRef.element.value = RoomPushState.LiveRoomState
        } else {
            stateRef.element.value = RoomPushState.HiddenRoomState
        }
    }
}
