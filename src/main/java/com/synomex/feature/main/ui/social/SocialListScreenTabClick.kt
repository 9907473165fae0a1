/*
 * Handles a tap on a top tab by reporting a click event built from the view model's tab and tabId,
 * then scrolling the pager to the tapped page. Indexes 1 and 2 send a hot-tab click, and every
 * other index sends a follow-name click.
 */
package com.synomex.feature.main.ui.social

import app.tracking.LiveRoomStats
import androidx.compose.foundation.pager.PagerState
import app.codes.HomeEvent
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

internal suspend fun onTabClick(
    tabIndex: Int,
    viewModel: SocialSquareViewModel,
    pagerState: androidx.compose.foundation.pager.PagerState
) {
    val tabType = viewModel.tab
    val tabId = viewModel.tabId

    val homeEvent = if (tabIndex == 1 || tabIndex == 2) {
        HomeEvent.HomeClickHotTab(
            tabType,
            tabId
        )
    } else {
        HomeEvent.HomeClickFollowName(
            tabType,
            tabId
        )
    }
    // The report goes out before the suspending scroll, so it is sent even if the scroll is later
    // cancelled.
    LiveRoomStats.reportButtonK(homeEvent)
    pagerState.scrollToPage(tabIndex)
}
