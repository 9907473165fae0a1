/*
 * Same countdown loop: a start of 3 takes three one-second delays and then calls the callback.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun runCountDownAfterAct(countDownX: MutableState<Long>, countDownFinish: () -> Unit) {
    while (countDownX.value > 0) {
        delay(1000L)
        countDownX.value = countDownX.value - 1
    }
    // The callback is skipped if the value ends below zero.
    if (countDownX.value == 0L) {
        countDownFinish()
    }
}
