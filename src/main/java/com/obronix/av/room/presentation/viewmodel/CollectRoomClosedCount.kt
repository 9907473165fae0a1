/*
 * Feeds every room-closed count into updateGuestConfigLow, suspending for as long as the flow
 * keeps emitting.
 */
package com.obronix.av.room.presentation.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoomViewModel.collectRoomClosedCount() {
    requireAVRoom().roomStatus().roomClosedState
        .collectLatest { updateGuestConfigLow(it) }
}
