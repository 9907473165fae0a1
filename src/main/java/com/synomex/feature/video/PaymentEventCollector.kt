/*
 * Passes only PaymentNotifyVip values from an untyped flow to the downstream collector; other
 * values or null are dropped.
 */
package com.synomex.feature.video

import com.synomex.base.common.eventbus.PaymentNotifyVip
import kotlinx.coroutines.flow.FlowCollector

class PaymentEventCollector(
    private val downstream: FlowCollector<PaymentNotifyVip>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PaymentNotifyVip) {
            downstream.emit(value)
        }
    }
}
