/*
 * Runs as a suspend function object whose outcome arrives asynchronously through onResult. That
 * callback clears the loading flag on both branches. Only a failed join reaches the user, as a
 * toast.
 */
package com.obronix.av.room.presentation.viewmodel

import app.log.LogHub
import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.toRoomToast

// Joins the room session and reports the outcome to the view model.
class JoinRoomAction(
    private val viewModel: RoomViewModel,
    private val roomSession: RoomSessionEntity,
    private val pwd: String,
    private val extra: JoinRoomExtraInfo,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.requireAVRoom().joinRoom(
            roomSession,
            false,
            "",
            pwd,
            extra,
            onResult = { result, liveBinding ->
                viewModel.setRoomLoading(false)
                if (result.isSuccess()) {
                    // liveBinding is nullable, so a missing binding logs the session id as null.
                    LogHub.getNetworkLog().i("AVRoom AVRoomActivity join room success ${liveBinding?.liveSessionId}")
                } else {
                    viewModel.emitToast(
                        result.toRoomToast()
                    )
                }
            }
        )
    }
}
