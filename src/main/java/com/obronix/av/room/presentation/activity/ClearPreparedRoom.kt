/*
 * Quits the given room with a LeaveRoom reason whose source is tagged as the prepared-room clear.
 */
package com.obronix.av.room.presentation.activity

import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.QuitReason

internal fun clearPreparedRoom(curRoom: RoomAccessor) {
    curRoom.quitRoom(QuitReason.LeaveRoom(from = "prepared clear"))
}
