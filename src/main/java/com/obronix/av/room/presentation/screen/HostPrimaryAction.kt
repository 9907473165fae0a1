/*
 * Host click handler. It reads the room profile at click time, sends a ProfileEventLogger event
 * with code RoomInfo, the host uid and 0L, then asks the room view model to show the room info
 * dialog.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.State
import app.analytics.dsl.sendEvent
import app.codes.GiftStatusCode
import com.obronix.grpc.model.room.RoomProfileBinding
import app.tracking.ProfileEventLogger
import app.viewmodels.RoomViewModels

internal class HostPrimaryAction(
    private val roomController: RoomViewModels,
    private val profileState: State<RoomProfileBinding>
) : () -> Unit {
    override fun invoke() {
        val profile = profileState.value
        sendEvent(ProfileEventLogger(GiftStatusCode.RoomInfo, profile.hostUid, 0L))
        roomController.roomViewModel.showRoomInfoDialog(true)
    }
}
