/*
 * Logs the selected index with the tag and banner lists, then animates the pager to that page; the
 * call suspends until the animation ends.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.pager.PagerState
import app.log.LogHub
import com.synomex.common.widget.banner.BannerItem
import app.dalneza.tag.DalneZaTagBean

/**
 * 记录日志并将 pagerState 滚动到选中的标签页
 */
internal suspend fun liveRoomTabScroll(
    selectTabIndex: Int,
    tagLiveList: List<DalneZaTagBean>,
    bannerList: List<BannerItem>,
    pagerState: PagerState
) {
    LogHub.liveLog.d("LiveRoomDetailListView:$selectTabIndex tagLiveList:$tagLiveList bannerList$bannerList")
    pagerState.animateScrollToPage(selectTabIndex)
}
