/*
 * Turns each SecondVerifySuccessEvent from the shared event bus into a
 * CheckDisplayBuyWhenLockStatus UI action, but only while the view model's isPlayingCid holds.
 */
package com.synomex.feature.video.ui.main

import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.SecondVerifySuccessEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

class EventBusSubscriber(
    private val viewModel: VideoDetailViewModel
) {
    /**
     * Suspends for as long as the bus flow is collected, so it should run in a cancellable
     * coroutine.
     */
    suspend fun run() {
        EventBus.events
            .filter { it is SecondVerifySuccessEvent }
            .collect {
                if (viewModel.isPlayingCid()) {
                    viewModel.emitUiEvent(VideoUiAction.CheckDisplayBuyWhenLockStatus("123"))
                }
            }
    }
}
