/*
 * Syncs shared state to the pager's current page after a tab is selected. It logs and reports the
 * selection, pushes the index into the view model's flows and PageTypeStore, and on page 0 uses up
 * one pending follow red-point count.
 */
package com.synomex.feature.main.ui.social

import androidx.compose.foundation.pager.PagerState
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.log.LogHub
import app.pagetype.PageTypeStore

internal fun selectTopTab(
    viewModel: SocialSquareViewModel,
    pagerState: androidx.compose.foundation.pager.PagerState
) {
    val currentPage = pagerState.currentPage
    LogHub.mainLog.i("setSelectTab: $currentPage")
    viewModel.reportSelect("selectTopTab")
    viewModel.tabIndexFlow.value = currentPage
    // currentPage must be a valid index into viewModel.tabs, or this lookup throws.
    viewModel.currentTab.value = viewModel.tabs[currentPage].squareTab
    PageTypeStore.visiblePageCount.value = currentPage
    // The >= 1 check keeps the stored count from going below zero. For example, a count of 2
    // becomes 1, and the red-point flow drops by one alongside it.
    if (currentPage == 0 && DeviceInfoCache.liveRoomFollowRedPointShow2 >= 1) {
        DeviceInfoCache.liveRoomFollowRedPointShow2 -= 1
        DeviceInfoCache.liveRoomFollowRedPointFlow.value =
            DeviceInfoCache.liveRoomFollowRedPointFlow.value - 1
    }
}
