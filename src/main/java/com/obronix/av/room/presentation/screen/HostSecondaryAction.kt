/*
 * Same flow as HostPrimaryAction, but with code HostAction. After logging the current host uid, it
 * calls performHostAction on the room returned by requireAVRoom().
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.State
import app.analytics.dsl.sendEvent
import app.codes.GiftStatusCode
import com.obronix.grpc.model.room.RoomProfileBinding
import app.tracking.ProfileEventLogger
import app.viewmodels.RoomViewModels

internal class HostSecondaryAction(
    private val roomController: RoomViewModels,
    private val profileState: State<RoomProfileBinding>
) : () -> Unit {
    override fun invoke() {
        val profile = profileState.value
        sendEvent(ProfileEventLogger(GiftStatusCode.HostAction, profile.hostUid, 0L))
        roomController.roomViewModel.requireAVRoom().performHostAction()
    }
}
