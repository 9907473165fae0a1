/*
 * Maps room states to activity reactions. Going to the background finishes the activity, and
 * foreground is only logged.
 */
package com.obronix.av.room.presentation.activity

import app.log.LogHub
import com.obronix.av.room.model.RoomState

internal fun CylaRaActivity.handleRoomState(state: RoomState) {
    when (state) {
        RoomState.BACKGROUND -> {
            LogHub.networkLog.d("AVRoom room minimized!$state")
            finish()
        }

        RoomState.FOREGROUND -> LogHub.networkLog.d("AVRoom room maximized!")

        // A closed room notifies the gift panel, and every other state is ignored.
        RoomState.CLOSED -> giftPanelViewModel.onRoomClosed()
        else -> {}
    }
}
