/*
 * Runs a repeating tick in the given scope on the main dispatcher. After each interval it asks
 * shouldTick, and when that is true it calls onTick with a rising count and uses up one repeat;
 * when no repeats remain it calls onFinish. start and resume both cancel any running job first,
 * and resume continues from the remaining repeats without calling onStart. reset only restores the
 * counters and neither stops nor restarts a job.
 */
package com.synomex.util

import app.log.LogHub
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 实现倒计时功能的Timer类
 */
class Timer(
    private val scope: CoroutineScope = MainScope()
) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main // 默认调度器
    var interval: Long = 1000L // 默认间隔时长(ms)
    /**
     * With the default of Long.MAX_VALUE the timer keeps ticking until it is cancelled.
     */
    var totalRepeats: Long = Long.MAX_VALUE // 默认总重复次数
    var remainingRepeats: Long = Long.MAX_VALUE // 剩余未执行的次数

    // 定时器任务
    private var job: Job? = null

    // 倒计时结束后置为true
    private var paused = false

    var tickCount = 0

    // 判断是否处于运行状态
    val isRunning: Boolean
        get() = job?.isActive == true && !paused

    var onTick: (Int) -> Unit = {}

    var onFinish: () -> Unit = {}

    var shouldTick: () -> Boolean = { true }

    val onStart: () -> Unit = {}

    var onCancel: () -> Unit = {}

    /**
     * 设置重复次数
     */
    fun setRepeatTimes(times: Long): Timer {
        // Zero or negative counts are rejected, so after this call at least one tick is pending.
        if (times <= 0) {
            throw RuntimeException("Timer's repeat times must be greater than 0")
        }
        remainingRepeats = times
        totalRepeats = times
        return this
    }

    /**
     * 重置定时器
     */
    fun reset() {
        remainingRepeats = totalRepeats
        tickCount = 0
    }

    fun setInterval(intervalMillis: Long): Timer {
        if (intervalMillis <= 0L) {
            throw RuntimeException("Timer's interval must be greater than 0")
        }
        interval = intervalMillis
        return this
    }

    fun start() {
        // 启动协程
        job?.cancel()
        job = scope.launch(dispatcher) {
            onStart.invoke()
            paused = false
            // Starting again after a finish runs no ticks unless reset was called, because
            // remainingRepeats is still 0, so onFinish fires at once.
            if (remainingRepeats > 0) {
                delay(interval)

                while (true) {
                    // shouldTick用于外部控制是否真正执行tick
                    if (shouldTick()) {
                        // Example: with interval 1000 and 3 repeats, onTick gets 1, 2 and 3 at
                        // about 1 s, 2 s and 3 s, then onFinish follows with no further delay. A
                        // tick skipped by shouldTick waits one more interval without using a
                        // repeat.
                        onTick.invoke(++tickCount)
                        remainingRepeats--
                    }
                    if (remainingRepeats > 0) {
                        delay(interval)
                    } else {
                        break//跳出while
                    }
                }
            }
            onFinish.invoke()
            paused = true
        }
    }

    /**
     * 恢复倒计时
     */
    fun resume() {
        LogHub.getDefaultLog().d("continueLaunch: $tickCount")
        job?.cancel()
        job = null
        LogHub.getDefaultLog().d("continueLaunch: $tickCount")

        job = scope.launch(dispatcher) {
            if (remainingRepeats > 0) {
                delay(interval)

                while (true) {
                    // shouldTick用于外部控制是否真正执行tick
                    if (shouldTick()) {
                        onTick.invoke(++tickCount)
                        remainingRepeats--
                    }
                    if (remainingRepeats > 0) {
                        delay(interval)
                    } else {
                        break//跳出while
                    }
                }
            }
            onFinish.invoke()
            paused = true
        }
    }

    /**
     * onCancel runs even when no job is active, and cancelling never calls onFinish.
     */
    fun cancel() {
        onCancel.invoke()
        job?.cancel()
        job = null
    }
}
