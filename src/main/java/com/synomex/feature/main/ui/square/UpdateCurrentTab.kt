/*
 * Copies the pager's current page into the view model and, when that page has a tab, stores its
 * tabId in SquareViewModel.launchCount.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.pager.PagerState
import com.obronix.grpc.model.video.TabInfoBinding
import java.util.ArrayList

/**
 * File-level helper to update currentTab.
 */
internal fun updateCurrentTab(
    viewModel: SquareViewModel,
    pagerState: PagerState,
    tabs: ArrayList<TabInfoBinding>
) {
    viewModel.currentPage = pagerState.currentPage
    // Keeps the index into tabs in range.
    if (tabs.isNotEmpty() && pagerState.currentPage < tabs.size) {
        SquareViewModel.launchCount = tabs[pagerState.currentPage].tabId
    }
}
