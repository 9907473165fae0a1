/*
 * Rejoins the room's session as a renter; a failure sets disconnectedInRoom again, so the next
 * reconnect retries.
 */
package com.obronix.av.room

class AVRoomOnConnectedJoin(private val room: AVRoom) {
    suspend operator fun invoke() {
        room.joinRoom(room.getSession(), true, room.password, null, null) { r, _ ->
            room.disconnectedInRoom = !r.isSuccess()
        }
    }
}
