/*
 * Reacts to phone-binding success events from the shared event bus by asking the UI to re-check
 * the buy prompt, but only while isPlayingCid() holds.
 */
package com.synomex.feature.video.ui.main

import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

/**
 * 手机绑定成功状态监听
 */
internal suspend fun VideoDetailViewModel.observePhoneBound() {
    EventBus.events
        .filterIsInstance<PhoneBoundSuccessEvent>()
        .collectLatest { event ->
            if (isPlayingCid()) {
                emitUiEvent(VideoUiAction.CheckDisplayBuyWhenLockStatus("456"))
            }
        }
}
