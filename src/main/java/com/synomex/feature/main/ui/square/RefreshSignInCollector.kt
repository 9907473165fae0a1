/*
 * Filters a stream of mixed bus events so that only RefreshSignIn values reach the wrapped
 * downstream collector.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.common.eventbus.RefreshSignIn
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只把 [RefreshSignIn] 事件交给下游 [collector]。
 */
internal class RefreshSignInCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value matches no branch and is dropped, so the downstream collector never sees
        // it.
        when (value) {
            is RefreshSignIn -> {
                collector.emit(value)
            }
        }
    }
}
