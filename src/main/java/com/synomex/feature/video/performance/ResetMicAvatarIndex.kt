/*
 * Wraps an out-of-range avatar index back to 0, but only in the hidden-room state.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import app.recommend.RoomPushState
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

/**
 * 重置麦位头像索引
 * @param state 推荐房间的展示状态
 * @param micUserAvatarList 麦位头像列表
 * @param index 当前麦位头像索引
 */
fun resetMicAvatarIndex(
    state: RoomPushState,
    micUserAvatarList: List<AudioUserInfoBinding>,
    index: MutableState<Int>
) {
    if (state == RoomPushState.HiddenRoomState) {
        // With 3 avatars, index 3 resets to 0 while index 2 is kept.
        if (index.value >= micUserAvatarList.size) {
            index.value = 0
        }
    }
}
