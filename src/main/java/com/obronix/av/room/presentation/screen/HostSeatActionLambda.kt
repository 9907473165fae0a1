/*
 * When invoked, logs a host-click profile event and then asks the room view model to show the room
 * info dialog.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.State
import com.obronix.grpc.model.room.RoomProfileBinding
import app.tracking.ProfileEventLogger
import app.analytics.dsl.sendEvent
import tracking.ProfileAction
import viewmodels.RoomViewModelHolder

class HostSeatActionLambda(
    private val viewModelHolder: RoomViewModelHolder,
    private val roomState: State<RoomProfileBinding>
) : () -> Unit {
    override fun invoke() {
        // The room state is read at click time, so the event carries the host uid current at that
        // moment, with 0L as its third argument.
        sendEvent(
            ProfileEventLogger(
                ProfileAction.HostClick,
                roomState.value.hostUid,
                0L
            )
        )
        viewModelHolder.roomViewModel.showRoomInfoDialog(true)
    }
}
