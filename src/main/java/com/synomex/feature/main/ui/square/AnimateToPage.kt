package com.synomex.feature.main.ui.square

import androidx.compose.foundation.pager.PagerState

/**
 * File-level helper to animate pager scroll.
 */
internal suspend fun animateToPage(pagerState: PagerState, page: Int) {
    // This suspends until the scroll animation ends or the calling coroutine is cancelled.
    pagerState.animateScrollToPage(page)
}
