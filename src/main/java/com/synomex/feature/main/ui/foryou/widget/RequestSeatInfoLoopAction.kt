/*
 * Polls the audio view model for the room's state every 20 seconds while this page stays current
 * and focused.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.RoomProfileMapper
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.feature.main.ui.foryou.ForYouAudioViewModel
import kotlinx.coroutines.delay

/**
 * 麦位信息循环请求。
 *
 * @param isCurrentPage 是否是当前页。
 * @param audioViewModel 音频ViewModel。
 * @param roomInfo 直播间信息。
 * @param isOnFocus 是否在屏幕前台。
 */
internal suspend fun requestSeatInfoLoop(
    isCurrentPage: Boolean,
    audioViewModel: ForYouAudioViewModel,
    roomInfo: RoomProfileBinding,
    isOnFocus: MutableState<Boolean>,
    ) {
        // isCurrentPage is a fixed argument, so only the focus flag ends the loop; cancelling the
        // calling coroutine also stops it during the delay.
        while (isCurrentPage && readFlag(isOnFocus)) {
            audioViewModel.requestRoomState(RoomProfileMapper.toRoomSessionEntity(roomInfo))
            // 1000 * 20 ms is 20 seconds, and the focus flag is rechecked only after each wait.
            delay(1000 * 20)
        }
}
