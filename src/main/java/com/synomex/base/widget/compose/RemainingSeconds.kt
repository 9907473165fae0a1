package com.synomex.base.widget.compose

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay
import kotlin.math.max

internal suspend fun ProduceStateScope<Int>.remainingSeconds(
    endTime: Long,
    onTimerOut: () -> Unit,
    onTick: (Int) -> Unit
) {
    while (true) {
        val now = System.currentTimeMillis()
        val rem = ((endTime - now) / 1000).toInt()
        value = max(0, rem)

        // Integer division truncates toward zero, so this fires about a full second after endTime.
        if (rem < 0) {
            onTimerOut()
            break
        }

        onTick(rem)

        delay(1000L)
    }
}
