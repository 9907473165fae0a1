/*
 * Waits for the shared countdown to drop to the threshold, then reacts according to the PK stage.
 * In the Playing stage it shows the warning animation for the seconds left. In the Settle stage it
 * calls the callback instead. Any other stage only resets the flag.
 */
package com.obronix.av.room.presentation.screen.widget.pk

import androidx.compose.runtime.MutableState
import app.priletec.state.PKStageState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class CountdownWarningCoroutine(
    private val pkState: PKStageState,
    private val countdownFlow: MutableSharedFlow<Int>,
    private val onWarningTriggered: () -> Unit,
    private val showWarningAnim: MutableState<Boolean>,
    private val threshold: Int
) {
    suspend fun run() {
        // Reset first, so an animation left on by an earlier run does not stay visible.
        showWarningAnim.value = false
        when (pkState) {
            is PKStageState.Playing -> {
                // 等待倒计时减到阈值以下
                val remaining = countdownFlow.first { it <= threshold }// 第一次 <= threshold
                if (remaining > 0) {
                    showWarningAnim.value = true
                    // Example: with remaining 5, the animation stays on for 5000 ms.
                    delay(remaining * 1000L)
                    showWarningAnim.value = false
                }
            }

            is PKStageState.Settle -> {
                // 等待倒计时减到阈值以下
                countdownFlow.first { it <= threshold }// 第一次 <= threshold
                onWarningTriggered()
            }

            else -> {}
        }
    }
}
