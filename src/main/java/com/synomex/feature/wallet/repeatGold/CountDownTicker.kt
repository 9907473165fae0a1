/*
 * Turns a progress value into remaining-time text and stores it in the view model's UI state. Used
 * as an (Int) -> Unit callback, each call computes endSeconds - progress, formats it, logs it and
 * replaces countDownText.
 */
package com.synomex.feature.wallet.repeatGold

import com.synomex.base.utils.TimeFormatter
import kotlinx.coroutines.flow.update
import app.log.LogHub

class CountDownTicker(
    private val endSeconds: Long,
    private val viewModel: RepeatBuyGoldSubViewModel,
) : (Int) -> Unit {
    /**
     * For example, endSeconds 4000 and progress 500 leave 3500 seconds, which is under 3600, so
     * the text gets the prefix.
     */
    override fun invoke(progress: Int) {
        // The "00:" prefix depends on the remaining time endSeconds - progress being under 3600,
        // not on elapsed progress.
        val updatedCountDownText = if (endSeconds - progress < 3600) {
            "00:" + TimeFormatter.formatDuration(endSeconds - progress)
        } else {
            TimeFormatter.formatDuration(endSeconds - progress)
        }
        LogHub.defaultLog.d(
            "launchCountDown:${endSeconds - progress}, " +
                    "updatedCountDownText${updatedCountDownText}"
        )
        // update applies the copy atomically, so a concurrent writer to the same state flow is not
        // overwritten.
        viewModel.mutableUiState.update { it.copy(countDownText = updatedCountDownText) }
    }
}
