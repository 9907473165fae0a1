package com.synomex.feature.collect

import androidx.compose.foundation.pager.PagerState

/**
 * Animates the pager of ActivityTitleNavigate to the given page.
 */
internal class ActivityTitleNavigateScroll(
    private val pagerState: PagerState,
    private val page: Int,
) {
    /**
     * Suspends until the page animation ends; call it from a coroutine.
     */
    suspend fun scroll() {
        pagerState.animateScrollToPage(page)
    }
}
