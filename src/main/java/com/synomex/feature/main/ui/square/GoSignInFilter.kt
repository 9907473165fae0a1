package com.synomex.feature.main.ui.square

import com.synomex.base.common.eventbus.GoSignIn
import kotlinx.coroutines.flow.FlowCollector

// Passes only GoSignIn events on to the downstream collector.
class GoSignInFilter<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Any?> {
    /**
     * Any value that is not GoSignIn, including null, is dropped.
     */
    override suspend fun emit(value: Any?) {
        if (value is GoSignIn) {
            // Unchecked cast: T must be GoSignIn or a supertype of it.
            @Suppress("UNCHECKED_CAST")
            downstream.emit(value as T)
        }
    }
}
