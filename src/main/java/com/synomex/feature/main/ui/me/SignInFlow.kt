package com.synomex.feature.main.ui.me

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the GoSignIn events of the upstream flow.
class SignInFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        // Every collect subscribes upstream anew, with a fresh filtering collector.
        upstream.collect(SignInFlowCollector(downstream))
    }
}
