/*
 * Watches the shared event bus for network state changes while the calling coroutine runs,
 * updating isNetworkNormal from each event's state and reporting the media network as Restored
 * when the state is Connected.
 */
package com.synomex.feature.video.ui.main

import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.EventFlow
import com.synomex.base.common.eventbus.MediaNetworkState
import com.synomex.base.common.eventbus.NetworkStateChangeEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import network.NetworkStateCallback

/**
 * 网络状态变化监听
 */
internal suspend fun VideoDetailViewModel.observeNetworkState() {
    EventBus.events
        .filterIsInstance<NetworkStateChangeEvent>()
        .collectLatest {
            val currentState = it.eventFlow
            isNetworkNormal = NetworkStateCallback.NetworkStateChecker.isNetworkReady(currentState)
            // Any other state only updates isNetworkNormal and sends no media state.
            if (currentState == EventFlow.Connected) {
                changMediaNetworkState(MediaNetworkState.Restored)
            }
        }
}
