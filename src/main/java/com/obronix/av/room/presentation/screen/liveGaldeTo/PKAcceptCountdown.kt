/*
 * Counts a shared countdown state down by one each second, after logging its starting value, until
 * it reaches zero.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.log.LogHub
suspend fun pkAcceptCountdown(countDownX: MutableState<Long>) {
    LogHub.getMainLog().i("PKAcceptDialog: countDownX:${countDownX.value}")
    while (countDownX.value > 0) {
        delay(1000L)
        countDownX.value -= 1L
    }
}
