/*
 * Filters the event flow down to GetUpdateConfig events; each collect re-collects the source and
 * emits matches in arrival order.
 */
package com.synomex.feature.main.vm

import com.synomex.base.common.eventbus.GetUpdateConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateConfigFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect {
            if (it is GetUpdateConfig) collector.emit(it)
        }
    }
}
