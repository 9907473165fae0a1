/*
 * Counts down one step per second from countDownCount, calling the callback with each value, then
 * restarts the same countdown in a new viewModelScope coroutine.
 */
package com.synomex.feature.wallet.subscribed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun SubscriptionViewModel.resetCountDownTask(
    countDownCount: Long,
    countDownDoFunction: (countDownLong: Long) -> Unit
) {
    var count = countDownCount
    // Zero is included, so a start of 3 calls back 3, 2, 1, 0 over four seconds.
    while (0 <= count) {
        countDownDoFunction(count)
        delay(1000L)
        count -= 1
    }
    // 倒计时结束后重新开始下一轮
    if (countDownCount > 0) {
        viewModelScope.launch {
            resetCountDownTask(countDownCount, countDownDoFunction)
        }
    }
}
