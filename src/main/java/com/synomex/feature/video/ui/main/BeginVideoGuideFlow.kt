/*
 * Wraps an untyped upstream flow so that each collector receives only BeginVideoGuideEvent values,
 * filtered through BeginVideoGuideCollector.
 */
package com.synomex.feature.video.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BeginVideoGuideFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        val filtered = BeginVideoGuideCollector(collector)
        upstream.collect(filtered)
    }
}
