/*
 * Passes only BeginVideoGuideEvent values on to the wrapped collector and silently drops every
 * other value it receives.
 */
package com.synomex.feature.video.ui.main

import com.synomex.base.common.eventbus.BeginVideoGuideEvent
import kotlinx.coroutines.flow.FlowCollector

class BeginVideoGuideCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is BeginVideoGuideEvent) {
            downstream.emit(value)
        }
    }
}
