/*
 * Flips a shared Compose state flag to true after a one-second pause.
 */
package com.obronix.av.room.presentation.dialog.minicard

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal class NewUserGiftGuideTipsTimer(
    private val canShowNewUserGiftTips: MutableState<Boolean>
) {
    /**
     * If the calling coroutine is cancelled during the delay, the flag stays as it was.
     */
    suspend fun showAfterDelay() {
        delay(HANDLER_INTERVAL)
        canShowNewUserGiftTips.value = true
    }

    private companion object {
        const val HANDLER_INTERVAL = 1000L
    }
}
