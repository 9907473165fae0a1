package com.synomex.feature.main.ui.me

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the GoSignOut events of the upstream flow.
class SignOutFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        // Every collect subscribes upstream anew, with its own SignOutFlowCollector doing the
        // filtering.
        upstream.collect(SignOutFlowCollector(downstream))
    }
}
