/*
 * Shows banner images in a rounded horizontal pager with a fixed aspect ratio. An outside
 * countdown drives it: each change in the remaining value restarts an effect that moves one page
 * forward and wraps at the end. A second effect reports each page that becomes current, and each
 * page reports its own taps.
 */
package com.synomex.common.widget.banner

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.compose.CountdownHolder
import com.synomex.base.ext.noRippleClickable

/**
 * The chat-room square's banner strip (343:114): one banner a page, turned by the countdown's
 * ticks; a banner shown or tapped is handed to [onBannerViewed] / [onBannerClick] with its index.
 */
@Composable
fun CommonBannerPager(
    bannerList: List<BannerItem>,
    onBannerViewed: Function2<BannerItem, Int, Any?>,
    onBannerClick: Function2<BannerItem, Int, Any?>,
    countdown: CountdownHolder,
) {
    // The page count is read through a lambda, so a list of a new size is picked up without
    // creating a new state.
    val pagerState = rememberPagerState(pageCount = { bannerList.size })
    // Because it is keyed on the remaining value, this runs again on every tick, and a new tick
    // cancels any scroll still under way.
    LaunchedEffect(countdown.remaining.intValue) {
        // A single banner never moves, and a remaining value of zero or less does not advance the
        // pager.
        if (bannerList.size > 1 && countdown.remaining.intValue > 0) {
            // The modulo wraps the last page back to the first: with 3 banners, page 2 goes to (2
            // + 1) % 3 = 0.
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % bannerList.size)
        }
    }
    // Keyed on the page and the list, so a report fires on first composition, on each change of
    // currentPage and when the list is replaced.
    LaunchedEffect(pagerState.currentPage, bannerList) {
        // getOrNull skips the report when the list has shrunk below the current page.
        bannerList.getOrNull(pagerState.currentPage)?.let { onBannerViewed(it, pagerState.currentPage) }
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().aspectRatio(343f / 114f).clip(RoundedCornerShape(8.dp)),
    ) { page ->
        val banner = bannerList[page]
        // The tap handler captures this page's banner and index.
        ScaledImage(
            model = banner.bannerUrl,
            modifier = Modifier.fillMaxWidth().noRippleClickable { onBannerClick(banner, page) },
        )
    }
}
