/*
 * Watches the event bus for network state changes and stores the code derived from each one in the
 * view model's isFirstLoad field.
 */
package com.synomex.feature.main.ui.square

import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.NetworkStateChangeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import network.NetworkStateCallback

internal suspend fun SquareViewModel.collectNetworkState() {
    EventBus.stateEvents
        .let { sharedFlow ->
            // Keeps only network state events from the bus.
            object : Flow<NetworkStateChangeEvent> {
                override suspend fun collect(collector: FlowCollector<NetworkStateChangeEvent>) {
                    sharedFlow.collect { event ->
                        if (event is NetworkStateChangeEvent) {
                            // Other event types are dropped here, so unrelated bus traffic never
                            // reaches the state mapping below.
                            collector.emit(event)
                        }
                    }
                }
            }
        }.collectLatest { event ->
            isFirstLoad =
                NetworkStateCallback.stateCode(event.state)
        }
}
