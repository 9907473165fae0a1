/*
 * Listens on the event bus for anchor live-room notifications and forwards each room to the view
 * model unless playback is paused.
 */
package com.synomex.feature.video

import com.synomex.base.common.eventbus.AnchorNotifyLiveRoom
import com.synomex.common.eventbus.EventBus
import event.VideoEvent
import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoDetailActivity.collectAnchorNotify() {
    AnchorNotifyFlow(EventBus.eventFlow).collectLatest { event ->
        event as AnchorNotifyLiveRoom
        if (!mainViewModel.uiState.value.isPauseState.isPaused) {
            mainViewModel.sendEvent(VideoEvent.AcToNotifyPushState(event.room))
        }
    }
}
