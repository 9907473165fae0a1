/*
 * Collector wrapper that forwards only PayEvent values downstream and drops everything else.
 */
package com.synomex.feature.pay

import bean.PayEvent
import kotlinx.coroutines.flow.FlowCollector

class PayEventFilter<T>(private val downstream: FlowCollector<T>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is PayEvent) downstream.emit(value as T)
    }
}
