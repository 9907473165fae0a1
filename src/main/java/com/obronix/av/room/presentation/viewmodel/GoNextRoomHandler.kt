/*
 * Acts as a callback on the current room: it logs the request, then launches goNextRoom on the
 * view model's scope unless that room is already the target.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.log.LogHub
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.RoomAccessor
import kotlinx.coroutines.launch

class GoNextRoomHandler(
    val nextRoom: AvRoomItemUiModel,
    val viewModel: RoomViewModel,
) :
    (RoomAccessor) -> Unit {
    override fun invoke(room: RoomAccessor) {
        LogHub.roomLog.i(
            "AVRoom goNextRoom room.roomId() = ${room.getLiveSessionId()}, roomUiModel.roomId = ${nextRoom.roomId} ${nextRoom.seatMode}"
        )
        // A matching session id means the target room is already open, so no switch starts.
        if (room.getLiveSessionId() == nextRoom.roomId) {
            return
        } else {
            viewModel.viewModelScope.launch {
                goNextRoom(nextRoom, room, viewModel)
            }
        }
    }
}
