package com.synomex.feature.main.ui.square

import androidx.compose.foundation.pager.PagerState

internal class BannerVideoAutoScroll(
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() {
        if (pagerState.isScrollInProgress) return

        val index = pagerState.currentPage
        val nextIndex = when (index) {
            // Page 0 jumps to Int.MAX_VALUE and that page wraps back to 0, so index + 1 never
            // overflows.
            0 -> Int.MAX_VALUE
            Int.MAX_VALUE -> 0
            else -> index + 1
        }
        pagerState.animateScrollToPage(nextIndex)
    }
}
