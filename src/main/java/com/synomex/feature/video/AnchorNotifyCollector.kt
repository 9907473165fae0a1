/*
 * Wraps a downstream flow collector and forwards only AnchorNotifyLiveRoom instances, dropping
 * every other emitted value.
 */
package com.synomex.feature.video

import com.synomex.base.common.eventbus.AnchorNotifyLiveRoom
import kotlinx.coroutines.flow.FlowCollector

// Passes on only AnchorNotifyLiveRoom events.
internal class AnchorNotifyCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is AnchorNotifyLiveRoom) {
            downstream.emit(value)
        }
    }
}
