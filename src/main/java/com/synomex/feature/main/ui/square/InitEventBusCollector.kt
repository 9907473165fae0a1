/*
 * Forwards only PaymentNotifyVip values from an untyped stream to the wrapped collector and
 * silently drops every other value.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.common.eventbus.PaymentNotifyVip
import kotlinx.coroutines.flow.FlowCollector

class InitEventBusCollector(val downstream: FlowCollector<PaymentNotifyVip>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PaymentNotifyVip) downstream.emit(value)
    }
}
