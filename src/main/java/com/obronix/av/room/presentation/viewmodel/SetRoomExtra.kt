/*
 * Overwrites _roomExtraState wholesale with the given LuckCountEnterState, keeping nothing of the
 * prior value.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.LuckCountEnterState

internal fun RoomViewModel.setRoomExtra(state: LuckCountEnterState) {
    _roomExtraState.value = state
}
