/*
 * Quits the room through the accessor with a LeaveRoom reason marked as coming from the prepared
 * close.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.QuitReason

internal fun prepareLiveScreen3_1_1_1(avRoom: RoomAccessor) {
    avRoom.quitRoom(QuitReason.LeaveRoom(from = "prepared close."))
}
