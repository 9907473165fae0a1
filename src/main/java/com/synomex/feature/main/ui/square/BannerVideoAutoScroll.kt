package com.synomex.feature.main.ui.square

import androidx.compose.foundation.pager.PagerState

internal class BannerVideoAutoScroll(
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() {
        if (pagerState.isScrollInProgress) return

        val index = pagerState.currentPage
        val nextIndex = when (index) {
            // Page 0 advances to page 1 and page Int.MAX_VALUE wraps back to 0, so index + 1 never
            // overflows.
            0 -> 1
            Int.MAX_VALUE -> 0
            else -> index + 1
        }
        pagerState.animateScrollToPage(nextIndex)
    }
}
