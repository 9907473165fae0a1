/*
 * Applies a network state event to the view model: records network readiness, then per event kind
 * refreshes state and reloads empty pages, retries loading, or ignores Other events.
 */
package com.synomex.feature.video

import com.synomex.base.common.eventbus.EventFlow
import com.synomex.base.common.eventbus.NetworkStateChangeEvent
import kotlinx.coroutines.flow.update
import network.NetworkStateCallback

class NetworkEventSubscriber(private val model: VideoDetailMainViewModel) {
    suspend operator fun invoke(event: NetworkStateChangeEvent) {
        val eventFlow = event.eventFlow
        model.netWorkAvailable = NetworkStateCallback.NetworkStateChecker.isNetworkReady(eventFlow)
        when (eventFlow) {
            EventFlow.Reconnected -> {
                model.refreshCurrentState()
                // Reloads only when no pages are loaded and uiState still shows the network as
                // unavailable; uiState is updated below, so this reads the old value.
                if (model.pageState.flow.value.pageList.isEmpty() && !model.uiState.value.netWorkAvailable) {
                    model.loadData()
                }
                model.uiState.update {
                    it.copy(
                        netWorkAvailable = model.netWorkAvailable,
                        scroll = false,
                    )
                }
            }

            EventFlow.Retry -> {
                model.retryLoad()
            }

            EventFlow.Foreground -> {
                model.refreshCurrentState()
                if (model.pageState.flow.value.pageList.isEmpty()) {
                    model.loadData()
                }
                // Unlike Reconnected, this forces netWorkAvailable to true instead of using the
                // value computed above.
                model.uiState.update { it.copy(netWorkAvailable = true, scroll = false) }
            }

            EventFlow.Refresh -> {
                model.retryLoad()
            }

            is EventFlow.Other -> {

            }
        }
    }
}
