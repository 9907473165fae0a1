/*
 * Turns a per-seat update into a whole-SeatData transform keyed by seat number, where the updater
 * gets the current seat or null and its result replaces or removes that seat.
 */
package com.obronix.av.room.service.helper

import com.obronix.av.room.model.SeatData
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding

class SeatRemover(
    private val updater: (AudioSeatInfoBinding?) -> AudioSeatInfoBinding?,
    private val seatNo: Int
) : (SeatData) -> SeatData {
    override fun invoke(currentData:SeatData): SeatData {
        val targetSeat = currentData.seats.firstOrNull { it.seatNo == seatNo }
        val newSeat = updater(targetSeat)
        // Every seat with this number is dropped, not just the first. A non-null result is
        // appended at the end, so [1, 2, 3] updating 2 becomes [1, 3, 2].
        val newSeats = currentData.seats.filter { it.seatNo != seatNo }

        return if (newSeat != null) {
            val newSeatsList = newSeats.toMutableList()
            newSeatsList.add(newSeat)
            currentData.copy(seats = newSeatsList)
        } else {
            currentData.copy(seats = newSeats)
        }
    }
}
