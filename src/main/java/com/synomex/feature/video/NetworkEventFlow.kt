/*
 * Exposes a typed view of a mixed flow: each collect wraps the collector in NetworkEventCollector;
 * only network-state events arrive.
 */
package com.synomex.feature.video

import com.synomex.base.common.eventbus.NetworkStateChangeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkEventFlow(private val source: Flow<Any>) : Flow<NetworkStateChangeEvent> {
    override suspend fun collect(collector: FlowCollector<NetworkStateChangeEvent>) {
        source.collect(NetworkEventCollector(collector))
    }
}
