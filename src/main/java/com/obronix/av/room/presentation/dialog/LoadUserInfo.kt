/*
 * Fetches a user's profile and sets userInfo to the server's version, or to the passed-in info
 * when the server returns none. It then sets sentCoins from the extra info and sends a profile
 * analytics event with the room's host uid and the user's uid.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.analytics.dsl.sendEvent
import app.codes.GiftStatusCode
import app.tracking.ProfileEventLogger
import com.obronix.av.room.model.toAudioUserInfo
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

internal suspend fun loadUserInfo(
    userViewModel: UserViewModel,
    audioUserInfo: AudioUserInfoBinding,
    userInfo: MutableState<AudioUserInfoBinding>,
    roomInfo: State<RoomProfileBinding>,
    sentCoins: MutableLongState,
) {
    val getUserInfoResponse = userViewModel.dataRepository().userApi().getUserInfo(audioUserInfo.uid)
    // Fall back to the info passed in when the server returns no user
    getUserInfoResponse.userInfo?.toAudioUserInfo()?.let {
        userInfo.value = it
    } ?: run {
        userInfo.value = audioUserInfo
    }

    // A missing extraUserInfo resets sentCoins to 0 rather than keeping its previous value.
    getUserInfoResponse.extraUserInfo?.run {
        sentCoins.longValue = sendGiftGold
    } ?: run {
        sentCoins.longValue = 0L
    }

    // Runs after userInfo is assigned, so the event carries the fetched uid or the fallback's uid.
    sendEvent(ProfileEventLogger(GiftStatusCode.GiftStatusCode11, roomInfo.value.hostUid, userInfo.value.uid))
}
