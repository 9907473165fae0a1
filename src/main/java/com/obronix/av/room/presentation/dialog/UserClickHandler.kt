/*
 * Follows a tapped user from the room, after reporting the follow as an anchor or viewer event
 * chosen by isAnchor.
 */
package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import events.AnchorEvent
import events.ViewerEvent
import app.tracking.LiveRoomStats
import app.viewmodels.RoomViewModels

class UserClickHandler(
    val roomHolder: RoomViewModels,
    val isAnchor: Boolean
)  : Function1<AudioUserInfoBinding, Unit> {

    override fun invoke(user: AudioUserInfoBinding) {

        if(isAnchor){
            // The event is reported before the follow request is made. Unlike the mini card
            // follow, no follow scene is passed, so the scene stays null.
            LiveRoomStats.reportAnchorEvent(
                AnchorEvent.Follow(
                    roomHolder.roomViewModel
                        .roomProfile
                        .liveSessionId,
                    roomHolder.roomViewModel.userId,
                    user.uid
                )
            )
        }else{

            // Argument order matches the profile events: viewer id, session id, anchor uid, then
            // the followed uid.
            LiveRoomStats.reportViewerEvent(
                ViewerEvent.Follow(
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

        // 30 is the default-argument mask of followUser
        UserViewModel.followUser(roomHolder.userViewModel, user.uid, false, false, null, 30)
    }
}
