/*
 * Jumps the pager straight to page 1 without animation, suspending until the scroll completes.
 */
package com.synomex.feature.main.ui.social

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollDalneZaRoomPage(pagerState: PagerState) {
    pagerState.scrollToPage(1)
}
