/*
 * Filters a stream of mixed bus events so that only GoSignOut values reach the wrapped downstream
 * collector.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.common.eventbus.GoSignOut
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只把 [GoSignOut] 事件交给下游 [collector]。
 */
internal class GoSignOutCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value matches no branch and is dropped, so the downstream collector never sees
        // it.
        when (value) {
            is GoSignOut -> {
                collector.emit(value)
            }
        }
    }
}
