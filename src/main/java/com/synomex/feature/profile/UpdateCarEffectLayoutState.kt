package com.synomex.feature.profile

import kotlinx.coroutines.delay

/**
 * 更新 car effect layout 播放状态
 *
 * @param isPlaying 是否正在播放
 */
suspend fun ProfileCardEffectViewModel.updateCarEffectLayoutState(isPlaying: Boolean) {

    // 如果动画已结束，尝试触发队列中的下一个动效
    if (!isPlaying) {
        // Waits 400 ms after an effect ends before starting the next queued one.
        delay(400)
        tryShowFromQueue()
    }
}
