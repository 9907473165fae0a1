/*
 * Asks the user API which room a user is in and sets isInRoom to whether that room's id matches
 * the current room profile's id. A reply with no room profile counts as not in the room.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.log.LogHub
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

internal suspend fun checkUserInRoom(
    userViewModel: UserViewModel,
    audioUserInfo: AudioUserInfoBinding,
    updateRoomId: State<RoomProfileBinding>,
    refreshRoomIsRoom: MutableIntState,
    isInRoom: MutableState<Boolean>,
) {
    // Within this function, refreshRoomIsRoom is only logged. RefreshCollector increments it when
    // a kick event names the shown user.
    LogHub.roomLog().d("ShowUserInfoDialogView: refreshRoomIsRoom${refreshRoomIsRoom.intValue}")
    // The user counts as in the room only when the room they are in is the current one
    isInRoom.value = userViewModel.dataRepository().userApi().queryRoomUserIsInReply(
        uid = audioUserInfo.uid,
    ).roomProfile?.let { roomProfile ->
        (roomProfile.roomId == updateRoomId.value.roomId)
    } ?: false
}
