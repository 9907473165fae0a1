/*
 * Suspending action that animates the captured list state to one fixed index, so it must run in a
 * coroutine.
 */
package com.synomex.feature.pay

import androidx.compose.foundation.lazy.LazyListState

private class ScrollToItemLambda(
    private val listState: LazyListState,
    private val index: Int
) {

    suspend operator fun invoke(
    ) {
        listState.animateScrollToItem(index)
    }
}
