package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.pager.PagerState
import logging.AppLogger

class ScrollToTopHandler(private val pagerState: PagerState) {
    suspend operator fun invoke(it: Int) {
        // Only positive trigger values jump, unanimated, to page 0.
        if (it > 0) {
            AppLogger.network.i("LiveListScreen scrollToTop")
            pagerState.scrollToPage(0)
        }
    }
}
