/*
 * Wraps a downstream FlowCollector and checks each emitted value's runtime type, suspending on the
 * downstream emit only for matches.
 */
package com.synomex.feature.main.ui.me.funs

import com.synomex.base.common.eventbus.FollowerOtherEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only FollowerOtherEvent values
class FollowerEventCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is erased, so the check is on the runtime class; other values are dropped without
        // error.
        if (value is FollowerOtherEvent) {
            downstream.emit(value)
        }
    }
}
