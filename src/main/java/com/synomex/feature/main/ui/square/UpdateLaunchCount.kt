/*
 * Stores the tabId of the pager's current page in SquareViewModel.launchCount when that page index
 * falls within tabs, and otherwise leaves it unchanged.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.pager.PagerState
import com.obronix.grpc.model.video.TabInfoBinding
import java.util.ArrayList

/**
 * File-level helper to update launchCount.
 */
internal fun updateLaunchCount(
    tabs: ArrayList<TabInfoBinding>,
    pagerState: PagerState
) {
    if (tabs.isNotEmpty() && pagerState.currentPage < tabs.size) {
        SquareViewModel.launchCount = tabs[pagerState.currentPage].tabId
    }
}
