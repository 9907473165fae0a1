/*
 * Feeds scrollTriggerFlow into a ScrollToTopHandler. collectLatest cancels a jump still in
 * progress when a new trigger arrives, and run stays suspended until collection ends or is
 * cancelled.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.pager.PagerState
import com.obronix.av.room.presentation.viewmodel.LiveListViewModel
import kotlinx.coroutines.flow.collectLatest

class ScrollTriggerCollector(
    private val liveListViewModel: LiveListViewModel,
    private val pagerState: PagerState
) {
    suspend fun run() {
        val handler = ScrollToTopHandler(pagerState)
        liveListViewModel.scrollTriggerFlow.collectLatest { handler(it) }
    }
}
