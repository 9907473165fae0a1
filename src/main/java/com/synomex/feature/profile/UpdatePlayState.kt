package com.synomex.feature.profile

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 更新播放状态
 *
 * @param stateFlow 状态 Flow
 * @param isPlaying 是否正在播放
 * @param onStateChanged 状态变化回调
 */
suspend fun updatePlayState(
    stateFlow: MutableStateFlow<Boolean>,
    isPlaying: Boolean,
    onStateChanged: suspend () -> Unit,
) {
    // 更新状态
    stateFlow.emit(value = isPlaying)
    // Runs after the new value is set, even when StateFlow skips an unchanged value.
    onStateChanged()

}
