package com.obronix.av.room.service.impl

import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.service.helper.SeatDataManager
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.synomex.base.db.mkv.AccountManager

/**
 * The room's seats (registered under SeatEvents): the seat state starts from the seat mode and the
 * seats the room was opened with.
 */
class SeatService(
    room: AVRoom,
    seatMode: SeatMode,
    initSeats: List<AudioSeatInfoBinding>
) : AbstractService(room) {

    val seatManager = SeatDataManager(room, seatMode, initSeats)

    /** The seat the current user sits on, or null. */
    fun getMySeat(): AudioSeatInfoBinding? = seatManager.findSeatByUid(AccountManager.getUid())
}
