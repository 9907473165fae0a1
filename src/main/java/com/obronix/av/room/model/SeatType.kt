/*
 * Seat kinds, each carrying an integer code in seatType.
 */
package com.obronix.av.room.model

enum class SeatType(val seatType: Int) {
    UNKNOWN(0),
    VIDEO(1),
    AUDIO(2);

    companion object
}
