/*
 * Leaves the room on the server for quitRoom, in the background. When roomService's quit callback
 * runs, it closes the room state, usually a no-op by then, and posts EventBusCallback.
 */
package com.obronix.av.room

import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.model.RoomState
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.EventBusCallback
import app.log.LogHub

class LeaveRoomCoroutine(private val room: AVRoom, private val reason: QuitReason) {
    suspend operator fun invoke() {
        LogHub.networkLog.i("AVRoom leaveRoom async start")

        room.roomService.quitRoom(room.getSession()) {
            room.updateRoomState(RoomState.CLOSED)
            EventBus.post(EventBusCallback)
        }
        LogHub.networkLog.i("AVRoom leaveRoom quit")
        if (room.isHost()) {
            val normal = reason is QuitReason.LeaveRoom
        }
    }
}
