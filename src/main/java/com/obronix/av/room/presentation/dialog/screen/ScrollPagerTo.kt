/*
 * Suspends while the pager animates to the given page.
 */
package com.obronix.av.room.presentation.dialog.screen

internal suspend fun scrollPagerTo(pagerState: androidx.compose.foundation.pager.PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
