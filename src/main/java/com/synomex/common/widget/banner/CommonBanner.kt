/*
 * Shows a row of banners that the user can swipe through and that can advance by itself. Each
 * banner is either a cropped image or a web view, and a position bar appears when there is more
 * than one banner. With several banners the pager reports Int.MAX_VALUE pages and starts near the
 * middle, so the user can swipe either way for a very long time. Each page number maps back to a
 * real banner by modulo. The same PagerState is shared by the auto-play loop, the effect that
 * reports shown banners, the page content and PageIndicator.
 */
package com.synomex.common.widget.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.compose.CountdownHolder
import com.synomex.base.ext.debounceClickable
import com.synomex.base.widget.compose.ComposeWebView
import com.synomex.base.widget.compose.ComposeWidgets
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import app.log.LogHub
/**
 * 通用轮播banner
 */
@Preview
@Composable
fun CommonBanner(
    modifier: Modifier = Modifier,
    banners: List<BannerItem>,
    height: Float = (ComposeWidgets.getScreenWidthDp() - 32) / 686 * 208,
    pageSpacing: Dp = 2.dp,
    clip: Boolean = true,
    autoplay: Boolean = true,
    duration: Long = 3000L,
    onShow: (index: Int, id: Int) -> Unit = { _, _ -> },
    onItemClick: (index: Int, id: Int) -> Unit = { _, _ -> },
    onRouteClick: (String) -> Unit = {},
    countdown: CountdownHolder = CountdownHolder()
) {
    // The count is effectively endless, so every page number has to be reduced with % banners.size
    // before it is used as an index.
    val virtualCount = Int.MAX_VALUE

    // 计算初始居中页
    val baseIndex = virtualCount / 2
    val initialPage by remember(banners) {
        mutableIntStateOf(
            if (banners.size > 1) {
                // Rounding down to a multiple of the list size makes the start page map to banner
                // 0. For example, with 4 banners, 1073741823 % 4 is 3, so the pager starts at
                // 1073741820, which is banner 0.
                baseIndex - baseIndex % banners.size
            } else {
                // With zero or one banner the pager has exactly that many pages, so it starts at
                // page 0.
                0
            }
        )
    }

    val pagerState: PagerState =
        rememberPagerState(
            initialPage = initialPage,
            pageCount = { if (banners.size > 1) Int.MAX_VALUE else banners.size })

    // 列表变化时重新对齐
    LaunchedEffect(banners) {
        // When the list changes, the pager animates back to the aligned start page so the first
        // real banner is shown.
        pagerState.animateScrollToPage(initialPage)
    }

    // 自动轮播, 开始显示的时候不会翻页
    LaunchedEffect(autoplay, banners.size) {
        if (isActive.not()) return@LaunchedEffect
        // Auto-play needs at least two banners. With one banner the pager has a single page.
        if (!autoplay || banners.size <= 1) return@LaunchedEffect
        // Waiting first keeps the first banner on screen for a full period before the first
        // advance.
        delay(
            duration
        )
        while (true) {
            // The advance is skipped while a drag or another scroll is running, but the loop still
            // waits a full period before trying again.
            if (!pagerState.isScrollInProgress) {
                val current = pagerState.currentPage
                // Page Int.MAX_VALUE - 1 is the last virtual page, so the loop wraps from there to
                // page 0.
                val next = if (current == Int.MAX_VALUE - 1) 0 else current + 1
                pagerState.animateScrollToPage(next)
            }
            if (isActive.not()) break
            if (!autoplay || banners.size <= 1) break
            delay(
                duration
            )
        }
    }

    // With clip on, the corners are rounded before the caller's modifier and the fixed height are
    // applied.
    val clipModifier =
        if (clip) Modifier.clip(RoundedCornerShape(8.dp))
        else Modifier

    // The placeholder image is drawn first, so it sits under the pager and shows through when the
    // list is empty.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(clipModifier)
            .then(modifier)
            .height(height.dp)
    ) {
        // 默认占位图
        Image(
            painter = painterResource(id = R.drawable.banner_default_icon),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = 8.dp)
        )
        // Each time currentPage changes, including its first value, onShow gets the real index and
        // its bannerId. An empty list returns early because banners[realIndex] would fail.
        LaunchedEffect(banners) {
            if (banners.isEmpty()) return@LaunchedEffect
            snapshotFlow { pagerState.currentPage }
                .collectLatest {
                    val realIndex = if (banners.size > 1) pagerState.currentPage % banners.size
                    else pagerState.currentPage
                    LogHub.get().d("CommonBanner: $realIndex")
                    onShow(realIndex, banners[realIndex].bannerId)
                }
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            pageSpacing = pageSpacing
        ) { page ->
            val realIndex = if (banners.size > 1) page % banners.size else page
            // The page content reduces the page number the same way as the show effect, so the two
            // always name the same banner.
            val item = banners[realIndex]
            // HTML banners render as a web view. Every other type renders as an image.
            when (item.bannerType) {
                BannerType.HTML -> {
                    BannerPopupItem(
                        item,
                        onClick = { onItemClick(realIndex, item.bannerId) },
                        onRouteClick = onRouteClick,
                    )
                }

                else -> {
                    BannerItemImage(
                        item = item,
                        index = realIndex,
                        aspectRatio = height.dp,
                        onClick = { onItemClick(realIndex, item.bannerId) },
                        onRouteClick = onRouteClick
                    )
                }
            }
        }

        // With a single banner there is nothing to page through, so no indicator is shown.
        if (banners.size > 1) {
            PageIndicator(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 4.dp),
                count = banners.size,
                pagerState = pagerState
            )
        }
    }
}

/**
 * Fills the page with the banner image loaded from bannerUrl and cropped, with the default
 * drawable painted behind it. A debounced tap calls onClick and then onRouteClick with the banner
 * URL.
 */
@Composable
fun BannerItemImage(
    item: BannerItem,
    index: Int,
    aspectRatio: Dp,
    onClick: () -> Unit,
    onRouteClick: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .debounceClickable {
                onClick()
                onRouteClick(item.bannerUrl)
            },
        contentAlignment = Alignment.Center
    ) {
        CoilImages.ScaledImage(
            item.bannerUrl,
            Modifier
                .fillMaxSize()
                .background(
                    color = Color.Transparent,
                    shape = RectangleShape
                )
                .paint(painterResource(R.drawable.banner_default_icon)),
            contentDescription = "banner image",
            scale = ContentScale.Crop
        )
    }
}

/**
 * Draws a bar at 24% of the available width with a thumb that marks the current banner. The thumb
 * is the bar width divided by count, and it is offset by that width times the real index. For
 * example, a 240 px bar with 4 banners gives a 60 px thumb; page 1073741821 gives index 1, so the
 * thumb starts at 60 px.
 */
@Composable
fun PageIndicator(modifier: Modifier, count: Int, pagerState: PagerState) {
    // The measured size is kept in state so the thumb can be laid out once the bar has been
    // measured.
    val containerSize = remember { mutableStateOf<IntSize?>(null) }
    val density = LocalDensity.current
    Box(
        modifier = modifier
            .fillMaxWidth(0.24f)
            .height(4.dp)
            .onSizeChanged {
                containerSize.value = IntSize(it.width, it.height)
            }
            .border(1.dp, Color.Gray.copy(alpha = 0.3f), RoundedCornerShape(50))
            .background(Color.White.copy(alpha = 0.3f), RoundedCornerShape(50))
    ) {
        // Nothing is drawn until onSizeChanged has reported a size. The math is done in whole
        // pixels and converted to dp afterwards.
        containerSize.value?.let {
            val bWidth = with(density) { (it.width / count).toDp() }
            val startSpaceInDp = (it.width / count) * (pagerState.currentPage % count)
            Box(
                modifier = Modifier
                    .padding(start = with(density) { startSpaceInDp.toDp() })
                    .height(2.dp)
                    .width(bWidth)
                    .background(color = Color.White, shape = RoundedCornerShape(50))
                    .align(Alignment.CenterStart)
            )
        }
    }
}

/**
 * Shows bannerUrl in a web view over the default drawable. A debounced tap calls onClick and then
 * onRouteClick, in the same order as BannerItemImage.
 */
@Composable
fun BannerPopupItem(
    item: BannerItem,
    onClick: () -> Unit,
    onRouteClick: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .debounceClickable {
                onClick()
                onRouteClick(item.bannerUrl)
            },
        contentAlignment = Alignment.Center
    ) {
        ComposeWebView(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color.Transparent,
                    shape = RectangleShape
                )
                .paint(painterResource(R.drawable.banner_default_icon)),
            url = item.bannerUrl,
            false,
            onBack = {},
        )
    }
}
