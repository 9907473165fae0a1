/*
 * Counts a shared countdown state down by one each second until it reaches zero, without logging.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun pkFriendAcceptCountdown(countDownX: MutableState<Long>) {
    while (countDownX.value > 0) {
        delay(1000L)
        countDownX.value -= 1L
    }
}
