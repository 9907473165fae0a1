package com.synomex.base.widget.compose

import androidx.compose.runtime.ProduceStateScope
import app.format.DateUtil
import kotlinx.coroutines.delay
import kotlin.math.max

/**
 * Publishes the formatted wall-clock time left until endTime each second, clamped at zero. It
 * calls onTimerOut once the remainder turns negative.
 */
internal suspend fun ProduceStateScope<String>.timerDownText(endTime: Long, onTimerOut: () -> Unit) {
    while (true) {
        val now = System.currentTimeMillis()
        val rem = endTime - now

        value = DateUtil.formatDuration(max(0, rem))

        if (rem < 0) {
            onTimerOut()
            break
        }

        delay(1000L)
    }
}
