/*
 * Renders one page of the banner pager by mapping the page number onto the banner list.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obronix.grpc.model.room.RecBannerItemBinding

@Composable
fun PagerScope.BannerPageContent(
    page: Int,
    bannerCount: Int,
    banners: List<RecBannerItemBinding>,
    onBannerClick: (Int, RecBannerItemBinding) -> Unit
) {
    // Wraps page numbers around the list: with 3 banners, page 7 gives index 1. bannerCount must
    // be above zero and no larger than banners.size.
    val index = page % bannerCount
    val banner = banners[index]
    val onClick = remember(index, banner, onBannerClick) {
        BannerClickAction(index, banner, onBannerClick)
    }
    BannerItem(banner, onClick)
}
