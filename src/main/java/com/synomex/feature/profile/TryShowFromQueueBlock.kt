package com.synomex.feature.profile

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.log.LogHub

/**
 * 处理 tryShowFromQueue 块
 *
 * @param effectName 装扮名称
 * @param user 用户信息
 * @param playState 播放状态 Flow
 * @param userFlow 用户信息 Flow
 */
suspend fun tryShowFromQueueBlock(
    effectName: String,
    user: AudioUserInfoBinding,
    playState: MutableStateFlow<Boolean>,
    userFlow: MutableSharedFlow<AudioUserInfoBinding>,
) {
    LogHub.getNetworkLog().i("\u5c55\u793a$effectName ${user.uid}=${user.nickname}")
    // Playback is marked active before the user is published, so userFlow collectors already see
    // playState true.
    playState.emit(value = true)
    // This may suspend until collectors take the user.
    userFlow.emit(value = user)
}
