package com.synomex.feature.main.ui.room

import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs

// Jumps of more than one page snap directly, nearby pages animate
internal suspend fun pagerScroll(pagerState: PagerState, page: Int) {
    // A distance of 3 pages snaps without animation; a distance of 1 animates.
    if (abs(page - pagerState.u()) > 1) {
        pagerState.scrollToPage(page)
    } else {
        pagerState.animateScrollToPage(page)
    }
}
