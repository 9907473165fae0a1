package com.synomex.base.utils.timer

import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Defaults are a 1000 ms interval and Int.MAX_VALUE repeats, on the main dispatcher. With three
 * repeats, ticks arrive about 1, 2 and 3 seconds after start with counts 1, 2, 3, then onCompleted
 * runs.
 */
class Timer {

    var tickCount: Int = 0

    var onTick: ((Int) -> Unit)? = null

    var onCompleted: (() -> Unit)? = null

    var onStart: (() -> Unit)? = null

    var onCancel: (() -> Unit)? = null

    private var interval = 1000L

    private var repeatTimes = Int.MAX_VALUE

    var job: Job? = null
        private set

    private val dispatcher = Dispatchers.Main

    private val scope: CoroutineScope

    constructor(): this(AppDispatchers.appScope())

    constructor(coroutineScope: CoroutineScope) {
        this.scope = coroutineScope
    }

    fun setRepeatTimes(repeatTimes: Int) {
        if (repeatTimes <= 0) {
            throw RuntimeException("Timer's repeat times must be greater than 0")
        }
        this.repeatTimes = repeatTimes
    }

    fun setInterval(interval: Long) {
        if (interval <= 0) {
            throw RuntimeException("Timer's interval must be greater than 0")
        }
        this.interval = interval
    }

    /**
     * Without needReset, counting continues from the previous run's tickCount. With
     * triggerImmediately the first tick comes at once instead of one interval after start.
     */
    fun start(needReset: Boolean = false, triggerImmediately: Boolean = false) {
        job?.cancel()
        job = scope.launch(dispatcher) {
            if (needReset) {   // 是否重置计数
                tickCount = 0
            }
            onStart?.invoke()
            // The loop consumes repeatTimes, so a later start runs no ticks unless setRepeatTimes
            // is called again.
            var first = triggerImmediately
            while (repeatTimes > 0) {
                if (first) first = false else delay(interval)
                // the tick count only advances while a tick listener is set
                onTick?.invoke(++tickCount)
                repeatTimes--
            }
            onCompleted?.invoke()
        }
    }

    /**
     * onCancel fires even when no job is running. A cancelled job stops at its next delay and
     * skips onCompleted.
     */
    fun cancel() {
        onCancel?.invoke()
        job?.cancel()
        job = null
    }
}
