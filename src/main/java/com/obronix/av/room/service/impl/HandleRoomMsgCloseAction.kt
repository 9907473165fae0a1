/*
 * Quits the room with a room-closed reason carrying code 0 and a host-leave message.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.QuitReason

internal class HandleRoomMsgCloseAction(
    private val service: RoomService,
) {
    operator fun invoke() {
        val reason: QuitReason = QuitReason.RoomClosed(0L, "host leave")
        service.avRoom.quitRoom(reason)
    }
}
