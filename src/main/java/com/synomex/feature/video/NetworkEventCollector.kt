/*
 * Filters an untyped flow: only NetworkStateChangeEvent values pass to the downstream collector;
 * everything else, including null, is silently dropped.
 */
package com.synomex.feature.video

import com.synomex.base.common.eventbus.NetworkStateChangeEvent
import kotlinx.coroutines.flow.FlowCollector

class NetworkEventCollector(
    private val downstream: FlowCollector<NetworkStateChangeEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is NetworkStateChangeEvent) {
            downstream.emit(value)
        }
    }
}
