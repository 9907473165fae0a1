/*
 * Snapshot of a room's seats, room and seat modes, score state and an optional PK opponent seat;
 * lookups treat the opponent seat as one more seat after the regular ones.
 */
package com.obronix.av.room.model

import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding

data class SeatData(
    val seats: List<AudioSeatInfoBinding> = emptyList(),
    val roomMode: RoomMode = RoomMode.UNKNOWN,
    val seatMode: SeatMode = SeatMode.UNSUPPORTED,
    var scoreOpenState: Boolean = false,
    val pkOpponentSeat: AudioSeatInfoBinding? = null
) {
    /**
     * Regular seats win: if a seat and the opponent share a streamId, the seat is returned, and
     * null comes back if neither matches.
     */
    fun findSeatByStreamId(streamId: String): AudioSeatInfoBinding? {
        val findFromSeats = seats.find {
            it.streamId == streamId
        }
        if (findFromSeats != null) {
            return findFromSeats
        }
        return pkOpponentSeat?.takeIf { streamId == it.streamId }
    }

    fun seatsWithPkOpponent() = buildList {
        addAll(seats)
        pkOpponentSeat?.let {
            add(it)
        }
    }

    // Seats are logged by seat number only
    override fun toString(): String {
        return "SeatData(seats=" + seats.map { it.seatNo } + ", roomMode=" + roomMode + ", seatMode=" + seatMode +
            ", scoreOpenState=" + scoreOpenState + ", pkOpponentSeat=" + pkOpponentSeat?.seatNo + ")"
    }
}
