/*
 * Once per second, publishes the whole seconds left until a wall-clock endTime. It calls onTick on
 * each pass and onTimerOut once the end is reached.
 */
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

        // Compare against endTime directly, since integer division truncates toward zero.
        if (now >= endTime) {
            onTimerOut()
            break
        }

        // Here now is before endTime, so rem is never negative, and 500 ms left still gives rem 0.
        onTick(rem)

        delay(1000L)
    }
}
