/*
 * Turns a shared event source into a flow of only RefreshSignIn values by wrapping every collector
 * in RefreshSignInCollector.
 */
package com.synomex.feature.main.ui.square

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * 只向下游转发 RefreshSignIn 事件的 [Flow]。
 */
internal class RefreshSignInFlow<T>(
    private val source: SharedFlow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call subscribes anew to the shared source and, since SharedFlow collection
        // never completes normally, keeps running until cancelled.
        source.collect(com.synomex.feature.main.ui.square.RefreshSignInCollector(collector))
    }
}
