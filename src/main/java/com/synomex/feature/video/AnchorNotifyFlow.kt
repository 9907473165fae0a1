/*
 * Adapts a flow of untyped values so its collectors receive only AnchorNotifyLiveRoom events.
 */
package com.synomex.feature.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AnchorNotifyFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(AnchorNotifyCollector(collector))
    }
}
