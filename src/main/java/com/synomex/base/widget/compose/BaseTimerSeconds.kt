/*
 * Publishes a countdown or stopwatch value in whole seconds into produceState, timed on the
 * monotonic elapsedRealtime clock from either a caller-given start or the current moment. Each
 * pass derives the elapsed whole seconds and maps them through the mode. Once finished it
 * publishes a clamped value and calls onFinished. Otherwise it reports changes through onTick and
 * sleeps until the next whole-second boundary.
 */
package com.synomex.base.widget.compose

import android.os.SystemClock
import androidx.compose.runtime.ProduceStateScope
import app.log.LogHub
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun ProduceStateScope<Int>.baseTimerSeconds(
    elapsedRealtime: Long?,
    initialSeconds: Int,
    mode: TimerMode,
    maxSeconds: Int,
    onFinished: () -> Unit,
    onTick: (Int) -> Unit
) {
    val startTime = elapsedRealtime
        ?: SystemClock.elapsedRealtime()
    value = initialSeconds
    LogHub.getMainLog().run {
        val isExternal = elapsedRealtime != null
        d("BaseTimer: $initialSeconds $mode, startTime: $startTime, isExternal: $isExternal")
    }

    // Set the content first, then update continuously
    while (isActive) {
        val currentTime = SystemClock.elapsedRealtime()
        val elapsed = currentTime - startTime
        val elapsedSeconds = (elapsed / 1000).toInt()

        // Calculate current time value
        val timeValue = when (mode) {
            TimerMode.COUNTDOWN -> initialSeconds - elapsedSeconds
            TimerMode.STOPWATCH -> initialSeconds + elapsedSeconds
        }

        // Check if finished
        val isFinished = when (mode) {
            TimerMode.COUNTDOWN -> timeValue <= 0
            TimerMode.STOPWATCH -> timeValue >= maxSeconds
        }

        if (isFinished) {
            // Overshoot is clamped, so a countdown from 10 that wakes late at 12000 ms computes -2
            // but publishes 0.
            val finalValue = when (mode) {
                TimerMode.COUNTDOWN -> 0
                TimerMode.STOPWATCH -> maxSeconds
            }
            value = finalValue
            onFinished()
            break
        }

        // onTick fires only on a change, so the first pass, which equals initialSeconds, is not
        // reported.
        if (value != timeValue) {
            value = timeValue
            onTick(timeValue)
        }

        val nextTickTime = (elapsedSeconds + 1) * 1000L
        // Aligns wakeups to whole seconds, so elapsed 2300 gives a next tick at 3000 and a 700 ms
        // delay.
        val delayTime = (nextTickTime - elapsed).coerceIn(0, 1000)
        delay(delayTime)
    }
}
