/*
 * Suspends until the pager's animated scroll reaches the first page.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.pager.PagerState

/**
 * Animates [pagerState] to page 0.
 */
private suspend fun scrollToPageZero(
    pagerState: PagerState,
) {
    pagerState.animateScrollToPage(0)
}
