/*
 * Sends one GiftSeatClickLambda analytics event when a user's info is shown, built from the room's
 * anchor uid, the room id and the shown user's uid, each converted to a string.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableState
import app.analytics.dsl.sendEvent
import app.tracking.GiftSeatClickLambda
import app.viewmodels.RoomViewModels
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

fun reportUserInfoShow(
    viewModels: RoomViewModels,
    userInfo: MutableState<AudioUserInfoBinding>
) {
    // host uid, 0, room id, shown user uid
    sendEvent(
        GiftSeatClickLambda(
            viewModels.roomViewModel.roomInfo.anchorUid.toString(),
            0,
            viewModels.roomViewModel.roomId.toString(),
            userInfo.value.uid.toString()
        )
    )
}
