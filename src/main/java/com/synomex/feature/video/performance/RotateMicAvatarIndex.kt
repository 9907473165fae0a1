/*
 * Advances the avatar index once per equal time slice until it reaches the last avatar, then
 * returns without wrapping.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.delay

/**
 * 麦位头像轮播
 * @param micUserAvatarList 麦位头像列表
 * @param rotationDuration 轮播总时长，按头像数量平分
 * @param index 当前麦位头像索引
 */
suspend fun rotateMicAvatarIndex(
    micUserAvatarList: List<AudioUserInfoBinding>,
    rotationDuration: Long,
    index: MutableState<Int>
) {
    while (index.value < micUserAvatarList.size - 1) {
        // 3000 ms and 3 avatars give 1000 ms steps; an empty list skips the loop, so there is no
        // division by zero.
        delay(rotationDuration / micUserAvatarList.size)
        index.value++
    }
}
