/*
 * Runs when the countdown completes: logs, then sends CountDownCompleted through the view model's
 * event flow.
 */
package com.synomex.feature.wallet.repeatGold

import app.log.LogHub

class TimerCompletedHandler(
    private val viewModel: RepeatBuyGoldSubViewModel,
) : () -> Unit {
    override fun invoke() {
        LogHub.feedLog.d("TimerCompleted: ")
        viewModel.sendUiEvent(RepeatBuyGoldSubViewModel.UiEvent.CountDownCompleted)
    }
}
