/*
 * Hides an element once playback is allowed, at most one delayed hide per visibleCacheKey. The
 * first run for a key waits 7000 ms, sets isVisible false and marks the key in
 * viewModel.moduleTimeCache. Later runs for a marked key hide it at once.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.square.SquareViewModel
import kotlinx.coroutines.delay
import app.log.LogHub
class ComposePlayerViewVisibility(
    private val viewModel: SquareViewModel,
    private val visibleCacheKey: String,
    private val isCanPlayed: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,

    ) {


    suspend operator fun invoke() {
        if (isCanPlayed.value) {
            LogHub.getMainLog()
                .i("ComposePlayerView isVisible = ${viewModel.moduleTimeCache[visibleCacheKey]} visibleCacheKey = $visibleCacheKey")

            if (viewModel.moduleTimeCache[visibleCacheKey] == true) {
                isVisible.value = false
            } else {
                // delay suspends the coroutine, so if it is cancelled before 7000 ms, neither
                // isVisible nor the cache is written, and the next run waits again.
                delay(7000L)
                isVisible.value = false
                viewModel.moduleTimeCache[visibleCacheKey] = true
            }
        }
    }
}
