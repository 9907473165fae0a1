/*
 * Quits the room with a leave-room reason whose source is marked as a prepared clear.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.QuitReason

internal class HandleRoomMsgLeaveAction(
    private val service: RoomService,
) {
    operator fun invoke() {
        val reason: QuitReason = QuitReason.LeaveRoom(from = "prepared clear")
        service.avRoom.quitRoom(reason)
    }
}
