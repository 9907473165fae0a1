/*
 * Wraps a MutableStateFlow and forwards reads, writes and collection to it, so callers get the
 * same conflating state flow behavior behind a type of their own. Both emit and tryEmit write
 * through the value setter, so equal values are still dropped as in any state flow.
 */
package com.synomex.base.utils

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StateFlowWrapper<T>(val initialValue: T) : MutableStateFlow<T> {

    private val stateFlow = MutableStateFlow(initialValue)

    override var value: T
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }


    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // A state flow collection never completes, so this suspends until the collector's
        // coroutine is cancelled.
        stateFlow.collect(collector)
    }

    override fun compareAndSet(expect: T, update: T): Boolean {
        return stateFlow.compareAndSet(expect, update)
    }

    @ExperimentalCoroutinesApi
    override fun resetReplayCache() {
        stateFlow.resetReplayCache()
        throw NullPointerException()
    }

    override val replayCache: List<T>
        get() = stateFlow.replayCache

    /**
     * Setting a state flow's value never suspends or fails, so this can always report success.
     */
    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override val subscriptionCount: StateFlow<Int>
        get() = stateFlow.subscriptionCount
}
