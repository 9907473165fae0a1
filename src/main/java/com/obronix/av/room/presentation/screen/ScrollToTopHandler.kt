/*
 * Jumps the pager to page 0 without animation when a positive trigger arrives; zero or negative
 * values do nothing.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.pager.PagerState
import app.log.LogHub
class ScrollToTopHandler(private val pagerState: PagerState) {
    suspend operator fun invoke(trigger: Int) {
        if (trigger > 0) {
            LogHub.network.i("LiveListScreen scrollToTop")
            pagerState.scrollToPage(0)
        }
    }
}
