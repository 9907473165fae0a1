/*
 * Reports that a user's profile was opened from the room, as an anchor or a viewer event depending
 * on isLive, then opens that user's info.
 */
package com.obronix.av.room.presentation.dialog

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import events.AnchorEvent
import events.ViewerEvent
import app.tracking.LiveRoomStats
import app.viewmodels.RoomViewModels

class UserActionHandler(
    val roomHolder: RoomViewModels,
    val isLive: Boolean
) : Function1<AudioUserInfoBinding, Unit> {

    override fun invoke(user: AudioUserInfoBinding) {

        if(isLive){

            LiveRoomStats.reportAnchorEvent(
                AnchorEvent.ShowProfile(
                    roomHolder
                        .roomViewModel
                        .roomProfile
                        .liveSessionId,
                    roomHolder.roomViewModel.userId,
                    user.uid
                )
            )

        }else{

            // The viewer event takes the viewer's own id first and also the anchor uid. The anchor
            // event instead puts the session id first and has no anchor uid.
            LiveRoomStats.reportViewerEvent(
                ViewerEvent.ShowProfile(
                    roomHolder.roomViewModel.userId,
                    roomHolder.roomViewModel
                        .roomProfile
                        .liveSessionId,
                    roomHolder.roomViewModel
                        .roomProfile
                        .anchorUid,
                    user.uid
                )
            )

        }
        // Runs after either report, for both roles.
        roomHolder.userViewModel.showUserInfo(user)
    }
}
