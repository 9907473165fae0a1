/*
 * Counts a mutable state down by one each second, then calls the finish callback.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun runCountDown(countDownX: MutableState<Long>, countDownFinish: () -> Unit) {
    while (countDownX.value > 0) {
        delay(1000L)
        countDownX.value = countDownX.value - 1
    }
    // A start of 0 finishes at once, and a negative start never finishes.
    if (countDownX.value == 0L) {
        countDownFinish()
    }
}
