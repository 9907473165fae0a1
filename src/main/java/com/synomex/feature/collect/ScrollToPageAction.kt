/*
 * Suspend callback that animates the captured pager to the page fixed at construction, and
 * suspends until the scroll animation finishes.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToPageAction(private val pagerState: PagerState, private val page: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
