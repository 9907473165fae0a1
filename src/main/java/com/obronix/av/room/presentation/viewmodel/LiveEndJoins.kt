package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.av.room.model.toAudioUserInfo
import com.obronix.grpc.model.relation.BanStatusBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.launch
import app.log.LogHub

/**
 * The audience's live-end page's owner (written from its call): the room user service's user info of
 * the owner, as a room user; onFailure when there is no owner or no info.
 */
fun UserViewModel.fetchAudioUserInfo(roomId: Long?, owenrId: Long?, onSuccess: (AudioUserInfoBinding) -> Unit, onFailure: () -> Unit) {
    val uid = owenrId ?: return onFailure()
    viewModelScope.launch {
        val info = runCatching { requireAVRoom().getUserService().fetchUserInfo(uid).userInfo }.getOrNull()
        if (info != null) onSuccess(info.toAudioUserInfo()) else onFailure()
    }
}

/**
 * The live-end page's check of the owner (written from its call): whether the user is blocked, as
 * refreshUserInfo reads the ban status (getBanStatus in this room's session).
 */
fun UserViewModel.checkIsBlocked(userId: Long?, roomId: Long?, onSuccess: (Boolean) -> Unit, onFailure: () -> Unit) {
    val uid = userId ?: return onFailure()
    viewModelScope.launch {
        runCatching { getBanStatus(uid) }
            .onSuccess { onSuccess(it.status.toInt() == BanStatusBinding.RS_Banned.value || it.status.toInt() == BanStatusBinding.RS_Both_Banned.value) }
            .onFailure { onFailure() }
    }
}

/** The host's close of the live-end stats (LiveEndedScreen; no version gives it a body): the room is left as the audience's close leaves it. */
fun RoomViewModel.onClose() = exitRoom()

/** The live-end page's card tap after its room is entered (LiveEndedScreen; no version gives it a body): logged only. */
fun RoomViewModel.openCpActivity() = LogHub.avRoom().i("live end: recommended room opened")
