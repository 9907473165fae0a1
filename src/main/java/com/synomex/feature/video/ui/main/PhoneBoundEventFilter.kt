/*
 * Wraps another FlowCollector and forwards only PhoneBoundSuccessEvent values to it; any other
 * value, null included, is dropped.
 */
package com.synomex.feature.video.ui.main

import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import kotlinx.coroutines.flow.FlowCollector

class PhoneBoundEventFilter<T>(
    private val downstream: FlowCollector<T?>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value is PhoneBoundSuccessEvent) {
            downstream.emit(value)
        }
    }
}
