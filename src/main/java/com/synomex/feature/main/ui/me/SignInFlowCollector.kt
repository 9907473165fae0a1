/*
 * Collector used by SignInFlow that forwards only GoSignIn values downstream and drops all others,
 * null included.
 */
package com.synomex.feature.main.ui.me

import com.synomex.base.common.eventbus.GoSignIn
import kotlinx.coroutines.flow.FlowCollector

class SignInFlowCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is GoSignIn) {
            downstream.emit(value)
        }
    }
}
