/*
 * Logs, then sends TimerCompletedEvent through the view model; it serves as the countdown timer's
 * onFinish callback.
 */
package com.synomex.feature.wallet.limitTime

import app.log.LogHub
class TimerCompletedHandler(
    private val viewModel: LimitDiscountViewModel
) : () -> Unit {

    override fun invoke() {
        LogHub.logger().d("TimerCompleted: ")
        viewModel.sendUiEvent(LimitDiscountViewModel.UiEvent.TimerCompletedEvent)
    }
}
