/*
 * Waits 50 milliseconds, then marks the share dialog visible through the view model.
 */
package com.synomex.feature.share

import kotlinx.coroutines.delay

private class DialogVisibilityDelay(
    private val shareViewModel: ShareViewModel
) {
    suspend fun run() {
        delay(50)
        shareViewModel.setDialogVisible(true)
    }
}
