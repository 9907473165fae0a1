/*
 * Performs a single one-second countdown tick per call, so callers must repeat it.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 系统通知倒计时：等待一秒后减一，归零时回调
 * @param notifyCountDown 倒计时
 * @param sysCountDownFinishFunction 倒计时完成回调
 */
suspend fun notifyCountDown(
    notifyCountDown: MutableState<Int>,
    sysCountDownFinishFunction: () -> Unit
) {
    delay(1000)
    notifyCountDown.value--
    if (notifyCountDown.value <= 0) {
        // Because the check is <= 0, the callback fires again on every later call once zero is
        // passed.
        sysCountDownFinishFunction()
    }
}
