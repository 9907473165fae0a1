/*
 * Wraps an event flow so that its collectors receive only DeviceOtherSignEvent instances and never
 * see other events.
 */
package com.synomex.feature.main

import com.synomex.base.common.eventbus.DeviceOtherSignEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainUI2DeviceOtherSignFlow(
    private val source: Flow<Any>
) : Flow<Any> {


    /**
     * Each call to collect collects the source again and filters as events arrive.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { event ->
            if (event is DeviceOtherSignEvent) {
                collector.emit(event)
            }
        }
    }
}
