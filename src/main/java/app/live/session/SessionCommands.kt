/*
 * Extends RoomControlState with calls that update a timestamp, a status and a room number, plus a
 * suspending command send.
 */
package app.live.session

import app.room.state.RoomControlState

interface SessionCommands : RoomControlState {
    fun updateTimestamp(id: Long, value: String)
    fun updateStatus(code: Int, status: String, enabled: Boolean)
    fun updateRoomNumber(id: Long, value: String)
    suspend fun sendCommand(command: String)
}
