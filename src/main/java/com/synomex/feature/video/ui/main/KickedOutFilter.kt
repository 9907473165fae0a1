/*
 * Wraps a collector so that only KickedOutEvent values reach it; every other value, null included,
 * is dropped without being emitted.
 */
package com.synomex.feature.video.ui.main

import com.synomex.base.common.eventbus.KickedOutEvent
import kotlinx.coroutines.flow.FlowCollector

internal class KickedOutFilter(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is KickedOutEvent) {
            downstream.emit(value)
        }
    }
}
