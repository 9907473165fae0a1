/*
 * Repeating timer that runs on the main dispatcher in the given scope and calls onTick with a
 * rising count after each interval; set the interval and onTick, then call start.
 */
package com.synomex.base.ext.compose

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountTimer(private val scope: CoroutineScope) {
    /**
     * Only ever decremented from Int.MAX_VALUE, so the loop in effect runs until the job is
     * cancelled.
     */
    private var remainingCount: Int = Int.MAX_VALUE

    var intervalMillis: Long = 1000

    private val context: CoroutineContext = Dispatchers.Main

    var job: Job? = null

    private var tickCount = 0

    var onTick: (Int) -> Unit = { _ -> }

    private val onFinish: () -> Unit = {}

    private val onStart: () -> Unit = {}

    constructor() : this(MainScope())

    fun setInterval(intervalMillis: Long) = apply { this.intervalMillis = intervalMillis }

    fun setOnTick(onTick: (Int) -> Unit) = apply { this.onTick = onTick }

    fun start() {
        // A repeated start replaces the running loop instead of adding a second one.
        this.job?.cancel()
        this.job = scope.launch(context) {
            onStart()
            if (remainingCount <= 0) {
                onFinish()
                return@launch
            }
            // The first tick fires one interval after start: with 1000 ms, 1 arrives near one
            // second and 2 near two; tickCount is not reset by start.
            delay(intervalMillis)
            while (true) {
                onTick(++tickCount)
                remainingCount--
                if (remainingCount <= 0) {
                    onFinish()
                    break
                }
                delay(intervalMillis)
            }
        }
    }
}
