/*
 * Waits one second, then clears the model's isBuying flag if still set.
 */
package com.synomex.feature.video

import kotlinx.coroutines.delay

class BuyResetAction(private val model: VideoDetailMainViewModel) {
    suspend fun reset() {
        delay(1000L)
        if (model.isBuying) {
            model.isBuying = false
        }
    }
}
