/*
 * On each collect, routes upstream items through a PayEventFilter so collectors see only PayEvent
 * items.
 */
package com.synomex.feature.pay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PayEventFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(PayEventFilter(collector))
    }
}
