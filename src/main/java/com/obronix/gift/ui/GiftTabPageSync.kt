/*
 * Jumps the pager, without animation, to the tab index held in state, clamped to existing tabs.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.gift2.GiftTabUi

internal suspend fun syncGiftTabPage(
    giftTabs: List<GiftTabUi>,
    pagerState: PagerState,
    giftTabIndex: State<Int>,
) {
    // coerceIn(0, -1) would throw on an empty list.
    if (giftTabs.isEmpty()) return
    // Index 7 with 3 tabs becomes page 2; -1 becomes 0.
    val target = giftTabIndex.value.coerceIn(0, giftTabs.lastIndex)
    if (target != pagerState.currentPage) {
        pagerState.scrollToPage(target)
    }
}
