package com.obronix.av.room.presentation.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Flags the guest config as low once the count reaches 5, keeping the rest of the state.
 * @param count Value collected from the room status
 */
internal fun RoomViewModel.updateGuestConfigLow(count: Int) {
    // Threshold is inclusive: a count of 4 gives false, 5 or more gives true.
    val isRoomClosed = count >= 5
    guestState.update {
        it.copy(isConfigLow = isRoomClosed)
    }
}
