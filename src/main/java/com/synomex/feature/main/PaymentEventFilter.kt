/*
 * Wraps a FlowCollector and forwards only values that are BusEvent instances; every other value is
 * dropped.
 */
package com.synomex.feature.main

import com.synomex.base.common.eventbus.BusEvent
import kotlinx.coroutines.flow.FlowCollector

class PaymentEventFilter<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is BusEvent) {
            collector.emit(value)
        }
    }
}
