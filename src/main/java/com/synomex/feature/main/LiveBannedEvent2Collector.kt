/*
 * Wraps a downstream collector as a filter: a safe cast drops null and non-matching values, and
 * matches are re-emitted unchanged as T.
 */
package com.synomex.feature.main

import com.synomex.base.common.eventbus.LiveBannedEvent2
import kotlinx.coroutines.flow.FlowCollector

// Passes on only LiveBannedEvent2 values.
class LiveBannedEvent2Collector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as? LiveBannedEvent2
        if (event != null) {
            collector.emit(value)
        }
    }
}
