/*
 * Typed view of a mixed flow: every collect re-collects the source through PaymentEventCollector,
 * yielding only PaymentNotifyVip events.
 */
package com.synomex.feature.video

import com.synomex.base.common.eventbus.PaymentNotifyVip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentEventFlow(private val source: Flow<Any>) : Flow<PaymentNotifyVip> {
    override suspend fun collect(collector: FlowCollector<PaymentNotifyVip>) {
        source.collect(PaymentEventCollector(collector))
    }
}
