/*
 * Forwards a value downstream only when it is a PhoneBoundSuccessEvent. Every other value, null
 * included, is dropped without error.
 */
package com.synomex.feature.main.ui.me

import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter for PhoneBoundSuccessEvent.
 */
class PhoneBoundEventFilter<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is PhoneBoundSuccessEvent) {
            downstream.emit(value)
        }
    }
}
