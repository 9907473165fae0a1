/*
 * Logs the selected tab, then jumps the pager straight to that tab's page index without animation,
 * suspending until the jump completes.
 */
package com.synomex.feature.main.ui

import androidx.compose.foundation.pager.PagerState
import com.synomex.feature.main.vm.MainUIViewModel
import app.log.LogHub
suspend fun mainPageScreenPagerScroll(vm: MainUIViewModel, pagerState: PagerState) {
    LogHub.get().d("main page bottom : ${vm.selectedTabFlow.current.value}")
    pagerState.scrollToPage(
        page = vm.selectedTabFlow.current.value.page,
    )
}
