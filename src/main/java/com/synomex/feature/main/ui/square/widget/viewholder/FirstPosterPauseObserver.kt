/*
 * Watches the staggered grid's layout and publishes whether the item at index is mostly hidden
 * into isFirstPosterPause, which ComposePlayerViewPlayControl reads to pause playback.
 * snapshotFlow re-evaluates the check when layoutInfo changes. Only changes in the result reach
 * the collector.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.synomex.feature.main.ui.square.getVisibleSpan
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.log.LogHub
class FirstPosterPauseObserver(
    private val lazyListState: LazyStaggeredGridState,
    private val index: Int,
    private val isFirstPosterPause: MutableState<Boolean>,
) {
    // True when the item at the given index is visible but less than 60% of its height shows.
    private fun isPosterMostlyHidden(lazyListState: LazyStaggeredGridState, index: Int): Boolean {
        // An item that is not among the visible items gives null, so an off-screen item counts as
        // not mostly hidden.
        val item = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
        item?.let {
            val visibleHeight = it.getVisibleSpan(lazyListState.layoutInfo.viewportEndOffset).toFloat()
            LogHub.getMainLog()
                .d("isFirstPosterPause index = ${index} visibleHeight = ${it.getVisibleSpan(lazyListState.layoutInfo.viewportEndOffset).toFloat()} item.size = ${it.size} viewportEndOffset = ${lazyListState.layoutInfo.viewportEndOffset}")

            // Example: a visible span of 300 against a height of 600 gives 0.5, so it returns
            // true. With a height of 0, the float division gives Infinity or NaN, and the
            // comparison returns false.
            return (visibleHeight / it.size.height) < 0.6
        }

        return false
    }

    suspend operator fun invoke() {
        // This suspends for as long as the caller's coroutine runs. collectLatest cancels an
        // unfinished collector call when a newer value arrives.
        snapshotFlow {
            isPosterMostlyHidden(
                lazyListState,
                index
            )
        }
            .distinctUntilChanged()
            .collectLatest { item ->
                FirstPosterPauseCollector(
                    isFirstPosterPause
                ).invoke(
                    item
                )
            }
    }

}
