/*
 * Wraps the source flow, routing every collected value through a BusEventCollector before it
 * reaches the downstream collector.
 */
package com.synomex.feature.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BusEventFlow(private val source: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(BusEventCollector(collector))
    }
}
