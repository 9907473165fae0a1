/*
 * Filters a stream of mixed bus events so that only GoSignIn values reach the wrapped downstream
 * collector.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.common.eventbus.GoSignIn
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只把 [GoSignIn] 事件交给下游 [collector]。
 */
internal class GoSignInCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value falls through the when without a branch and is dropped without error.
        when (value) {
            is GoSignIn -> {
                collector.emit(value)
            }
        }
    }
}
