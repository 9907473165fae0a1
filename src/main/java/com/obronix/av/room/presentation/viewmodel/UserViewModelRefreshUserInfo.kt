package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.relation.BanStatusBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch

/** The blocked state of room users as the last refresh read it (uid -> blocked). */
private val blockedUsers = ConcurrentHashMap<Long, Boolean>()

/**
 * The first-recharge dialog's refresh of the room's user info (written from its call): reads the ban status of
 * the user the room's user info holds (getBanStatus, in this room's session); nothing when it holds none.
 */
fun UserViewModel.refreshUserInfo() {
    val uid = userInfoFlow.value?.uid ?: return
    viewModelScope.launch {
        runCatching { getBanStatus(uid) }.onSuccess {
            blockedUsers[uid] = it.status.toInt() == BanStatusBinding.RS_Banned.value || it.status.toInt() == BanStatusBinding.RS_Both_Banned.value
        }
    }
}

/** Whether the user is blocked, as refreshUserInfo last read it; null before any read. */
val AudioUserInfoBinding.blockStatus: Boolean?
    get() = blockedUsers[uid]
