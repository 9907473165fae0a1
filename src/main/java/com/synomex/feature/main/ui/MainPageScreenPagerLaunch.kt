/*
 * Launches a coroutine in the given scope that scrolls the pager to the selected tab's page and
 * returns without waiting for it.
 */
package com.synomex.feature.main.ui

import androidx.compose.foundation.pager.PagerState
import com.synomex.feature.main.vm.MainUIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun mainPageScreenPagerLaunch(
    scope: CoroutineScope,
    vm: MainUIViewModel,
    pagerState: PagerState
) {
    scope.launch {
        mainPageScreenPagerScroll(vm, pagerState)
    }
}
