/*
 * Each collect starts a fresh collection of source through a FollowerEventCollector, so only
 * FollowerOtherEvent values reach the caller.
 */
package com.synomex.feature.main.ui.me.funs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowerEventFlow(
    private val source: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(FollowerEventCollector(collector))
    }
}
