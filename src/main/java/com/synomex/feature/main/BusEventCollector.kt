package com.synomex.feature.main

import com.synomex.base.common.eventbus.DeliverResponseEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only DeliverResponseEvent values (BusEventFlow: the pay chain's delivery events).
class BusEventCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is DeliverResponseEvent) collector.emit(value)
    }
}
