/*
 * Wraps an upstream flow and forwards only phone bound and unbound success events to the
 * collector, dropping every other value.
 */
package com.synomex.feature.db

import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import com.synomex.base.common.eventbus.PhoneUnBoundSuccessEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SessionEventFilter(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // The when has no else branch, so any other value is skipped instead of forwarded.
                when (value) {
                    is PhoneBoundSuccessEvent, is PhoneUnBoundSuccessEvent -> collector.emit(value)
                }
            }
        })
    }
}
