/*
 * Wraps the source flow so collectors receive only RoomBannedEvent values, filtered through
 * LiveBannedCollector.
 */
package com.synomex.feature.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveBannedFlow(private val source: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(LiveBannedCollector(collector))
    }
}
