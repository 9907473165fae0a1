/*
 * Leaves the room with the same LeaveRoom reason text as prepareLiveScreen3_1_1_1, so both report
 * an identical quit.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.QuitReason

internal fun prepareLiveScreen3_1_1_2(avRoom: RoomAccessor) {
    avRoom.quitRoom(QuitReason.LeaveRoom(from = "prepared close."))
}
