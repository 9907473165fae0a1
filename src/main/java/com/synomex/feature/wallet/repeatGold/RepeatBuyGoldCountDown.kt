/*
 * Runs the countdown shown by RepeatBuyGoldSubViewModel. It writes the formatted remaining time
 * into countDownText at once. Unless the current timer is still running, it then creates a Timer
 * on viewModelScope that rewrites the text on each tick and sends CountDownCompleted when it
 * finishes. Cancelling the timer clears the ViewModel's timer field, so the next call can start a
 * new one. A non-positive value returns without changing any state.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.lifecycle.viewModelScope
import com.synomex.base.utils.TimeFormatter
import com.synomex.util.Timer
import kotlinx.coroutines.flow.update

fun RepeatBuyGoldSubViewModel.repeatBuyGoldCountDown(remainMills: Long) {
    if (remainMills <= 0L) {
        return
    }

    if (remainMills <= 0L) {
        sendUiEvent(
            RepeatBuyGoldSubViewModel.UiEvent.CountDownCompleted,
        )
    } else {
        // Values below 3600 get "00:" in front of formatDuration's text; 3600 and above use
        // formatDuration alone.
        val countdownText = if (remainMills < 3600L) {
            "00:" + TimeFormatter.formatDuration(remainMills)
        } else {
            TimeFormatter.formatDuration(remainMills)
        }
        mutableUiState.update {
            it.copy(countDownText = countdownText)
        }
        // 仅在无定时器或定时器未运行时才创建
        timer?.let {
            if (it.isRunning) {
                return
            }
        }
        timer = Timer(viewModelScope).apply {
            this.setRepeatTimes(remainMills)
            this.onTick = { tick ->
                val left = remainMills - tick
                val text = if (left < 3600L) {
                    "00:" + TimeFormatter.formatDuration(left)
                } else {
                    TimeFormatter.formatDuration(left)
                }
                mutableUiState.update {
                    it.copy(countDownText = text)
                }
            }
            this.onFinish = {
                sendUiEvent(
                    RepeatBuyGoldSubViewModel.UiEvent.CountDownCompleted,
                )
            }
            // Clearing the field lets the running check above allow a new timer on the next call.
            this.onCancel = {
                this@repeatBuyGoldCountDown.timer = null
            }
        }
        timer?.start()
    }
}
