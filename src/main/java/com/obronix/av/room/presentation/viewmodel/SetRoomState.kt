/*
 * Overwrites _roomState with the given RoomState and discards the previous value.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.RoomState

internal fun RoomViewModel.setRoomState(state: RoomState) {
    _roomState.value = state
}
