/*
 * Renders a live-tab banner carousel as one grid item, sized from the screen width. The banner
 * gets two remembered callbacks: one built from the view model, tag and page index for item
 * actions, and one for when a banner is shown.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.obronix.av.room.presentation.screen.gift.GiftScreenLambda
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.synomex.base.ext.compose.CountdownHolder
import com.synomex.base.widget.compose.ComposeWidgets
import com.synomex.common.widget.banner.BannerItem
import com.synomex.common.widget.banner.CommonBanner
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

@Composable
internal fun LazyGridItemScope.LiveBannerItem(
    banners: List<BannerItem>,
    viewModel: SocialSquareViewModel,
    pageIndex: Int,
    tagItem: RoomListTagsCfgBinding,
) {
    // For a 375dp-wide screen the height below is (375 - 32) / 343 * 114 = 114dp.
    val screenWidth = ComposeWidgets.getScreenWidthDp()
    // Keeps the 343:114 banner ratio over the width minus 16dp side margins
    val bannerHeight = remember { (screenWidth - 32) / 343 * 114 }
    CommonBanner(
        bannerList = banners,
        bannerHeight = bannerHeight.dp,
        horizontalPadding = 0.dp,
        countdownHolder = CountdownHolder(true, 2),
        onItemAction = remember(viewModel, pageIndex, tagItem) {
            // Rebuilt only when viewModel, pageIndex or tagItem changes, so recomposition keeps
            // handing the banner the same callback instance.
            GiftScreenLambda(viewModel = viewModel, tabItem = tagItem, tabIndex = pageIndex)
        },
        onShow = remember(viewModel, tagItem) {
            LiveTagStatTracker(viewModel, tagItem)
        },
    )
}
