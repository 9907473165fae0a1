package com.synomex.feature.video.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the KickedOutEvent values of the source flow.
internal class KickedOutFlow(
    private val source: Flow<Any?>,
) : Flow<Any?> {
    /**
     * Each collect call runs a fresh collection of the source, wrapped in a new filter.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            KickedOutFilter(collector)
        )
    }
}
