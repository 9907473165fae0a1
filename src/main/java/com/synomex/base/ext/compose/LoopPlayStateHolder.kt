/*
 * Keeps a counter in Compose int state that a CountTimer on a MainScope increments on each tick,
 * starting at construction when autoStart is true.
 */
package com.synomex.base.ext.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class LoopPlayStateHolder(autoStart: Boolean = true, interval: Long = 4000) : RememberObserver {

    private val scope = MainScope()
    private val loopCount = mutableIntStateOf(0)

    init {
        CountTimer(scope).setInterval(interval).setOnTick {
                getLoopCount().intValue += 1
            }.apply { if (autoStart) start() }
    }

    fun getLoopCount(): MutableIntState = loopCount

    override fun onRemembered() {}

    /**
     * Cancels the scope handed to the timer, so a forgotten holder cannot be reused and a new one
     * is needed.
     */
    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }

}
