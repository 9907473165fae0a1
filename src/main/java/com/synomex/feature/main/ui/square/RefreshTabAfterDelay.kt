/*
 * Sets refreshing, refreshes the current page's tab through the view model, and clears the flag
 * after 500 ms.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.TabInfoBinding
import java.util.ArrayList
import kotlinx.coroutines.delay

/**
 * File-level helper for refresh with delay.
 */
internal suspend fun refreshTabAfterDelay(
    pagerState: PagerState,
    tabs: ArrayList<TabInfoBinding>,
    viewModel: SquareViewModel,
    refreshing: MutableState<Boolean>
) {
    refreshing.value = true
    // Out-of-range pages skip the refresh, yet the flag still toggles.
    if (pagerState.currentPage < tabs.size) {
        viewModel.refreshByTabId(tabs[pagerState.currentPage].tabId)
    }
    delay(500)
    refreshing.value = false
}
