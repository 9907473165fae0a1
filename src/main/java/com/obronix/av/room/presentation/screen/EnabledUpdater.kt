/*
 * Recomputes the shared enabled flag from the user's anchor role, whether chat input is visible,
 * and the user's seat. It logs the flag before and after. The flag is a MutableState read
 * elsewhere, for example by NearEndLoader to gate loading more rooms.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.log.LogHub
import com.obronix.av.room.presentation.viewmodel.ChatViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding

class EnabledUpdater(
    private val roomViewModel: RoomViewModel,
    private val mySeatInfo: State<com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding?>,
    private val chatViewModel: ChatViewModel,
    private val enabled: MutableState<Boolean>
) {
    fun run() {
        LogHub.default.d("LiveListScreen: enabled:${enabled.value} requireAVRoom().roomSession()${roomViewModel.requireAVRoom().roomSession()}")
        val mySeat = mySeatInfo.value
        // A null seat, or a seatNo of 0 or below, counts as off-seat. A seatNo of 2 makes this
        // true and so forces enabled to false.
        val isOnSeat = mySeat != null && mySeat.seatNo > 0
        // Paging is only allowed for a plain listener: not the anchor, not typing, not on a seat
        enabled.value = roomViewModel.isCurrentUserAnchor().not()
            && chatViewModel.inputVisible.value.not()
            && isOnSeat.not()
        LogHub.default.d("LiveListScreen: enabled123:${enabled.value}")
    }
}
