/*
 * Renders a looping carousel of video covers with auto-advance, view reporting and a bar
 * indicator. One PagerState is shared by BannerStyleViewHolder, VideoPager and PagerIndicators,
 * and each maps a pager page to a video by taking it modulo the list size. With more than one
 * video the pager reports Int.MAX_VALUE pages and starts near the middle. The isPaused flag drives
 * two effects: one advances a page every three seconds or, when paused, reports the visible video
 * to pauseAuto; the other reports each newly shown video to resumeAuto.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.compose.CountdownHolder
import com.synomex.base.widget.compose.ComposeWidgets
import kotlin.math.abs
import kotlinx.coroutines.delay

/**
 * Emits nothing for an empty list; otherwise shows the section title only when index is above
 * zero, then the carousel, whose clicks go to itemClick.
 */
@Composable
fun BannerStyleViewHolder(
    index: Int,
    isPaused: Boolean,
    title: String,
    recommendVideoList: List<VideoInfoBinding>,
    pauseAuto: (Any?, Any?) -> Unit,
    resumeAuto: (Any?, Any?) -> Unit,
    itemClick: (VideoInfoBinding, Int) -> Unit
) {
    val videos = recommendVideoList
    if (videos.isEmpty()) {
        return
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (index > 0) {
            // 标题
            SquareCornerBadges.showSectionTitle(title = title)
        }
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            val videoList = recommendVideoList
            if (videoList.isNotEmpty()) {
                // Largest multiple of the list size at or below Int.MAX_VALUE / 2, so the first
                // page shows video 0 with room to swipe both ways; for 4 videos, 1073741823 - 3 =
                // 1073741820.
                val initialPage =
                    if (videoList.size > 1) (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % videoList.size) else 0

                // 多于一项时可无限循环滑动
                val pagerState = rememberPagerState(initialPage = initialPage) {
                    // A single video gets one page and no looping.
                    if (videoList.size > 1) Int.MAX_VALUE else videoList.size
                }

                // Id of the last video passed to resumeAuto; it outlives effect restarts, so the
                // same video is not reported twice in a row.
                val lastAutoId = remember { mutableStateOf<String>("") }
                // 自动滚动逻辑：每 3 秒滚动到下一页
                LaunchedEffect(isPaused) {
                    if (!isPaused) {
                        // The effect restarts whenever isPaused changes, which cancels this loop;
                        // while it runs it moves one page forward every 3000 ms.
                        while (true) {
                            delay(3000L) // 自动滚动间隔
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    } else {
                        // Reports the video visible when pausing, together with the raw pager page
                        // rather than the list index.
                        val currentPage = pagerState.currentPage
                        pauseAuto.invoke(videoList[currentPage % videoList.size], currentPage)
                    }
                }
                // 上报当前页的视频信息
                LaunchedEffect(pagerState.currentPage, isPaused) {
                    if (!isPaused) {
                        // snapshotFlow emits the current page at once and again on each change;
                        // because the effect is also keyed on currentPage, it restarts on every
                        // page change too.
                        snapshotFlow { pagerState.currentPage }
                            .collect { currentPage ->
                                if (videoList.isNotEmpty()) {
                                    val videoInfo =
                                        videoList[currentPage.mod(videoList.size)]
                                    // A null id counts as the empty string, the same as the
                                    // starting value, so a first video without an id is not
                                    // reported.
                                    if (lastAutoId.value != (videoInfo.id ?: "")) {
                                        lastAutoId.value = videoInfo.id ?: ""
                                        resumeAuto.invoke(videoInfo, currentPage)
                                    }
                                }
                            }
                    }
                }
                val countdownState = remember { CountdownHolder(true) }
                // Keyed on the remembered holder, so init runs once when the carousel enters
                // composition and release runs when it leaves.
                DisposableEffect(countdownState) {
                    countdownState.init()
                    onDispose {
                        countdownState.release()
                    }
                }
                // Each change of remaining re-runs this, animating to the current page and so
                // settling any page left between positions.
                LaunchedEffect(countdownState.remaining.value) {
                    // 倒计时变化时重新对齐当前页
                    pagerState.animateScrollToPage(pagerState.currentPage)
                }
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(
                            modifier = Modifier.height(8.dp)
                        )
                        if (videoList.isNotEmpty()) {
                            VideoPager(videos, pagerState, itemClick)
                            Spacer(
                                modifier = Modifier.height(8.dp)
                            )
                            PagerIndicators(
                                modifier = Modifier.fillMaxWidth(),
                                videoList.size,
                                pagerState
                            )
                        }
                    }
                }

            }
        }
    }
}

/**
 * Shows neighbouring pages at the sides through 52 dp horizontal padding; each page shows
 * videos[page % videos.size].
 */
@Composable
private fun VideoPager(
    videos: List<VideoInfoBinding>,
    pagerState: PagerState,
    itemClick: (VideoInfoBinding, Int) -> Unit
) {
    // Screen width minus 105 dp, scaled by 4/3: on a 360 dp screen, 255 / 3 * 4 = 340 dp.
    val heightDp = (ComposeWidgets.getScreenWidthDp() - 105.dp) / 3 * 4
    HorizontalPager(
        modifier = Modifier
            .fillMaxWidth()
            .height(heightDp),
        state = pagerState,
        contentPadding = PaddingValues(horizontal = 52.dp)
    ) { page ->
        val realIndex = page % videos.size
        Box(
            modifier = Modifier
                .height(heightDp)
                .graphicsLayer {
                    // 两侧页面按偏移量缩小
                    val fraction = 1f - abs(pagerState.pageOffset(page)).coerceIn(0f, 1f)
                    // A settled neighbour is one page off, so fraction is 0 and scale 0.94; at
                    // offset 0.5 mid-swipe the scale is 0.97; the current page stays at 1.
                    scaleX = lerp(0.94f, 1f, fraction)
                    scaleY = lerp(0.94f, 1f, fraction)
                }
                .clickable {
                    // Passes the list position, not the pager page.
                    itemClick(videos[realIndex], realIndex)
                }
        ) {
            CoverImage(
                Modifier.fillMaxSize(),
                videos[realIndex],
                heightDp.value
            )
        }
    }
}

/**
 * Stacks the cropped cover, a 1 dp rounded border and a play overlay inside a 16 dp rounded clip;
 * VideoPager passes the page height in dp as singeItemWidth for the image size.
 */
@Composable
fun CoverImage(modifier: Modifier, videoInfoBinding: VideoInfoBinding, singeItemWidth: Float) {
    Box(
        modifier.clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        ResizedImage(
            data = videoInfoBinding.coverUrl,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            imgSizePx = ImageSize(singeItemWidth),
            120
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = 1.dp,
                    color = Color(0x1AFFFFFF),
                    shape = RoundedCornerShape(16.dp)
                )
        )
        // The play graphic fills the width and is stretched to 88 dp along the bottom edge.
        Image(
            painter = painterResource(R.mipmap.square_home_video_play),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp)
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.FillBounds,
        )
    }
}

/**
 * Draws one bar per video, centred across the full width; the bar at currentPage % count is 16 dp
 * wide and opaque, the others 8 dp at 40% alpha.
 */
@Composable
private fun PagerIndicators(
    modifier: Modifier,
    count: Int,
    pagerState: PagerState
) {
    // 使用 Box 来覆盖宽度
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // 当前选中页的索引
        val page = pagerState.currentPage % count

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            items(count) { index ->
                // 选中项为长条，其余为半透明短条
                if (page == index) {
                    Box(
                        modifier = Modifier
                            .width(16.dp)
                            .height(2.dp)
                            .background(Color.White, RoundedCornerShape(2.5.dp))
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .width(8.dp)
                            .height(2.dp)
                            .background(Color.White.copy(alpha = 0.4f), RoundedCornerShape(2.5.dp))
                    )
                }
            }
        }
    }
}

/**
 * Signed distance of page from the scroll position, in pages: currentPage 10 with fraction 0.3
 * gives -0.7 for page 11 and 0.3 for page 10.
 */
fun PagerState.pageOffset(page: Int): Float {
    return (currentPage - page) + currentPageOffsetFraction
}
