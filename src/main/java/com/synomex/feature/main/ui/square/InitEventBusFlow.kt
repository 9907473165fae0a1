/*
 * Exposes an untyped SharedFlow as a Flow of PaymentNotifyVip, where each collection subscribes to
 * the source and filters it through InitEventBusCollector.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.common.eventbus.PaymentNotifyVip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * PaymentNotifyVip 过滤 Flow
 */
class InitEventBusFlow(val source: SharedFlow<Any?>) : Flow<PaymentNotifyVip> {
    override suspend fun collect(collector: FlowCollector<PaymentNotifyVip>) {
        // This does not return on its own, because collecting a SharedFlow only ends by
        // cancellation.
        source.collect(InitEventBusCollector(collector))
    }
}
