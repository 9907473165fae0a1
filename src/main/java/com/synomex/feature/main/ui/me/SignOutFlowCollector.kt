/*
 * Collector used by SignOutFlow that forwards only GoSignOut values downstream and drops all
 * others, null included.
 */
package com.synomex.feature.main.ui.me

import com.synomex.base.common.eventbus.GoSignOut
import kotlinx.coroutines.flow.FlowCollector

class SignOutFlowCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is GoSignOut) {
            downstream.emit(value)
        }
    }
}
