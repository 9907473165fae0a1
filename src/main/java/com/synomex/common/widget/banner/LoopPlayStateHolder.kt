/*
 * Counts loop steps: a CountTimer built on this holder's own main-thread scope adds one to
 * loopCount on each tick. The timer starts only if autoStart is set. When Compose forgets or
 * abandons the holder, that scope is cancelled.
 */
package com.synomex.common.widget.banner

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableIntStateOf
import com.synomex.base.ext.compose.CountTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class LoopPlayStateHolder(
    autoStart: Boolean = true,
    intervalMillis: Long = 3000L
) : RememberObserver {
    private val scope: CoroutineScope = MainScope()
    val loopCount: MutableIntState = mutableIntStateOf(0)

    init {
        //定时器
        val countTimer = CountTimer(scope)
            .setInterval(intervalMillis)
            .setOnTick {
                //播放一次
                loopCount.intValue += 1
            }
        // The timer is a local value that is never stored, so with autoStart false nothing can
        // start it later and loopCount stays at 0.
        if (autoStart) {
            countTimer.start()
        }
    }

    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }

    /**
     * Compose calls this when the holder was created but never remembered, so the scope is
     * cancelled here too.
     */
    override fun onAbandoned() {
        scope.cancel()
    }
}
