/*
 * Each tick ignores its argument, counts the view model's retryCount down by one, publishes the
 * remaining seconds as HH:MM:SS in freeGiftTimeState and logs the new count.
 */
package com.obronix.av.room.presentation.viewmodel

import app.log.LogHub
class FreeGiftCountdownTick(
    private val viewModel: UserViewModel,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        val lastTime = --viewModel.retryCount
        val countdownTimeFmt = try {
            // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, which is shown as
            // 01:02:05.
            val hour = lastTime / 3600
            val minute = (lastTime % 3600) / 60
            val second = lastTime % 60
            String.format("%02d:%02d:%02d", hour, minute, second)
        } catch (e: Exception) {
            ""
        }
        viewModel.freeGiftTimeState.value = countdownTimeFmt
        LogHub.getNetworkLog().i("startUserFreeGiftCountdown: ${viewModel.retryCount}")
    }
}
