/*
 * A no-argument action chosen by kind: kind 0 opens the more-menu dialog and logs an OpenMenu
 * event with the current user's uid, and any other kind reports button event 18 for the live
 * session and room, then finishes the activity.
 */
package com.obronix.av.room.presentation.screen.widget

import analytics.trackEvent
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import events.RoomEvent
import events.UserAction
import app.tracking.LiveRoomStats
import app.tracking.ProfileEventLogger

class RoomViewModelAction(
    private val viewModel: RoomViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.showMoreMenuDialog(true)
                // The uid is read from the flow's current value at click time, not collected.
                val uid = viewModel.userState.audioUserInfoFlow.value.uid
                val action = UserAction.OpenMenu
                trackEvent(ProfileEventLogger(action, uid, 0L))
            }

            else -> {
                LiveRoomStats.reportButtonU(RoomEvent.Action(18, viewModel.roomSession.liveSessionId, viewModel.roomId))
                viewModel.finishActivity()
            }
        }
    }
}
