/*
 * Turns a shared event source into a flow of only GoSignOut values by wrapping every collector in
 * GoSignOutCollector.
 */
package com.synomex.feature.main.ui.square

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * 只向下游转发 GoSignOut 事件的 [Flow]。
 */
internal class GoSignOutFlow<T>(
    private val source: SharedFlow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call subscribes anew to the shared source and, since SharedFlow collection
        // never completes normally, runs until cancelled.
        source.collect(GoSignOutCollector(collector))
    }
}
