/*
 * Measures how long the process spends in the foreground, summed over start/stop cycles, and runs
 * the action once when the sum reaches 6 seconds. onStart stamps startTime and launches a polling
 * coroutine on the main thread; onStop adds the span since startTime to accumulatedTime and
 * cancels the poll. onStart and onStop must alternate, because onStop always measures from the
 * last stamp. reset clears the sum and the reached flag so the action can run again.
 */
package com.synomex.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import app.log.LogHub
import com.synomex.ForegroundTimeWatcherAction
import app.cache.CacheUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ForegroundTimeWatcher(
    private val onReachThreshold: ForegroundTimeWatcherAction
) : DefaultLifecycleObserver {

    private var startTime: Long = 0
    private var accumulatedTime: Long = 0
    private var thresholdReached = false
    private val scope = CoroutineScope(Dispatchers.Main.immediate + CacheUtils.createJob())

    private fun startChecking() {
        scope.launch {
            while (isActive && !thresholdReached) {
                // Example: 4000 ms stored from earlier visits plus 2500 ms since startTime gives
                // 6500, which meets the 6000 threshold.
                val elapsed = accumulatedTime + (System.currentTimeMillis() - startTime)
                if (elapsed >= 6000L) {
                    thresholdReached = true
                    onReachThreshold.invoke()
                    break
                }
                // Because of the one-second poll, the action can run up to about a second after
                // the sum actually reaches 6 s.
                delay(1000) // 每秒检查一次
            }
        }
    }

    /**
     * Another account counts from zero: the 6 s are summed anew and the action runs again for it.
     * While the app is in the foreground the count starts at once.
     */
    fun reset() {
        scope.coroutineContext.cancelChildren()
        accumulatedTime = 0
        thresholdReached = false
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            startTime = System.currentTimeMillis()
            startChecking()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        LogHub.getMainLog().d( "onStart")
        if (thresholdReached.not()){
            startTime = System.currentTimeMillis()
            startChecking()
        }
    }

    /**
     * onStop keeps adding time even after the threshold was reached; nothing reads the sum then
     * until reset sets it back to zero.
     */
    override fun onStop(owner: LifecycleOwner) {
        LogHub.getMainLog().d( "onStop")
        // 记录累计时间
        accumulatedTime += System.currentTimeMillis() - startTime
        // 取消检查协程
        scope.coroutineContext.cancelChildren()
    }
}
