/*
 * Turns a per-seat update into a whole-SeatData transform keyed by the uid sitting in the seat,
 * replacing the first seat that holds that user.
 */
package com.obronix.av.room.service.helper

import com.obronix.av.room.model.SeatData
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding

class SeatUpdateByUid(
    private val updater: (AudioSeatInfoBinding?) -> AudioSeatInfoBinding?,
    private val uid: Long
) : (SeatData) -> SeatData {
    override fun invoke(currentData: SeatData): SeatData {
        val targetSeat = currentData.seats.firstOrNull { it.userInfo?.uid == uid }
        val newSeat = updater(targetSeat)

        // 只有当新旧座位都存在时才更新
        if (newSeat != null && targetSeat != null) {
            // Filters by the matched seat's number, so any other entry with that number is also
            // removed before the new seat is appended.
            val newSeats = currentData.seats
                .filter { it.seatNo != targetSeat.seatNo }
                .toMutableList()
                .apply { add(newSeat) }
            return currentData.copy(seats = newSeats)
        }
        // Returned unchanged when the uid is not seated or the updater returns null, so this path
        // cannot clear a seat.
        return currentData
    }
}
