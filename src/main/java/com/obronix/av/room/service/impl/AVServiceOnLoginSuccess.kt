package com.obronix.av.room.service.impl

import com.obronix.av.room.model.SeatData

/**
 * Calling this has no side effect; the seat data is dropped.
 */
private suspend fun AVService.onLoginSeatData(seatData: SeatData) {
    // Seat data received after login needs no handling here.
}
