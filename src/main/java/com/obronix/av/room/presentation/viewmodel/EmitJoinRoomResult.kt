/*
 * Publishes a join result to refreshEvents collectors; the emit call may suspend.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.JoinRoomResultBean

internal suspend fun RoomViewModel.emitJoinRoomResult(result: JoinRoomResultBean) {
    refreshEvents.emit(result)
}
