/*
 * Turns timer events into UI effects: each tick rewrites the shared label state, and any other
 * event fires the optional expiry callback.
 */
package com.synomex.feature.recharge

import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import countdown.CountDownEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RechargeCountDownCollector(
    private val deadlineTime: MutableState<String>,
    private val onDeadLine: (() -> Unit)?,
) : FlowCollector<CountDownEvent> {
    override suspend fun emit(value: CountDownEvent) {
        when (value) {
            is CountDownEvent.Tick -> {
                // For example, 125 remaining seconds formats as "02:05".
                deadlineTime.value = DateUtils.formatElapsedTime(value.remainingSeconds)
            }
            is CountDownEvent.Finished -> {
                onDeadLine?.invoke()
            }
            else -> {
                // Any event other than Tick or Finished is treated as expiry as well.
                onDeadLine?.invoke()
            }
        }
    }
}
