/*
 * Sends one UserInfoViewEvent that combines the room session's live session id and room id with
 * the viewed user's uid, tagged by whether the viewer owns the room.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableState
import app.analytics.dsl.sendEvent
import session.RoomSessionHolder
import tracking.UserInfoViewEvent
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

fun trackUserInfoView(
    viewModels: RoomSessionHolder,
    userInfo: MutableState<AudioUserInfoBinding>,
    isMeOwner: Boolean,
) {
    val roomInfo = viewModels.roomViewModel.getRoomInfo()
    val liveSessionId = roomInfo.liveSessionId
    val roomId = viewModels.roomViewModel.getRoomId()
    // The uid is read once here, so later changes to userInfo do not affect this event.
    val uid = userInfo.value.uid
    // 1 when the current user is the room owner, else 0
    val sourceType = if (isMeOwner) 1 else 0
    sendEvent(
        UserInfoViewEvent(
            sourceType = sourceType,
            liveSessionId = liveSessionId,
            roomId = roomId,
            uid = uid
        )
    )
}
