package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.SeatData

// Applies the room mode from the seat data to the AV room.
class OnSwitchRoomSeatAction(
    private val viewModel: RoomViewModel,
) : suspend (SeatData) -> Unit {

    override suspend fun invoke(seatData: SeatData) {
        // Only the room mode is taken from the seat data.
        viewModel.requireAVRoom().setRoomMode(seatData.roomMode)
    }
}
