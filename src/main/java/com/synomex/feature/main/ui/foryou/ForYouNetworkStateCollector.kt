/*
 * Copies each network-state event from the event bus into the UI state's netWorkState field. It
 * suspends while collecting, so it keeps updating until its coroutine is cancelled.
 */
package com.synomex.feature.main.ui.foryou

import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.NetworkStateChangeEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update

internal class ForYouNetworkStateCollector(
    private val model: ForYouViewModel,
) {
    suspend fun invokeSuspend() {
        EventBus.networkStateEvent.filterIsInstance<NetworkStateChangeEvent>().collectLatest { event ->
            model.uiStateFlow.update { old ->
                old.copy(netWorkState = event.eventFlow)
            }
        }
    }

}
