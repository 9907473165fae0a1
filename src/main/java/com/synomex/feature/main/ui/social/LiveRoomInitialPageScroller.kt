package com.synomex.feature.main.ui.social

import androidx.compose.foundation.pager.PagerState
import com.synomex.base.db.mkv.AccountManager

internal suspend fun scrollToInitialLiveRoomPage(pagerState: PagerState) {
    val regionLiveModeBean = AccountManager.getUserInfoMkv().getRegionLiveModeBean()
    // Page 2 when the region config has tab 3 with follow jump enabled, otherwise page 1.
    val tabIndex =
        if (regionLiveModeBean.tab == 3 &&
            regionLiveModeBean.followJump == 1
        ) 2 else 1

    // Skips the scroll when the pager lacks that page, e.g. index 2 with only two pages.
    if (tabIndex < pagerState.pageCount) {
        pagerState.scrollToPage(tabIndex)
    }
}
