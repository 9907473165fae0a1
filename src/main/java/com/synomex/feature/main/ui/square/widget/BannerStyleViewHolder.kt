/*
 * Renders a horizontally looping banner of recommended videos over a faint backdrop built from the
 * current cover. BannerStyleViewHolder owns one PagerState with a huge virtual page count and maps
 * each virtual page back to a list index by modulo. BannerVideoView's pages, the Indicator's
 * active bar and the effects that report exposures all read that same state. A shared cover state
 * is written by the page-change effect and read by BannerBackgroundView, so the backdrop follows
 * the settled page. Auto-advance comes from a LoopPlayStateHolder whose loop value re-keys an
 * effect that scrolls one page forward; BannerStyleSkeletonViewHolder reuses the card height
 * formula as its placeholder size.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.R
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.buildResizedImageUrlWithDefaults
import com.synomex.base.ext.clickableAction
import com.synomex.base.ext.compose.LoopPlayStateHolder
import com.synomex.base.ext.skeletonEffect
import com.synomex.base.picture.util.PictureTransformation
import com.synomex.base.widget.compose.screenWidth
import kotlin.math.absoluteValue

/**
 * Draws a square backdrop (height equals screen width) from the cover URL held in the shared
 * state, so it recomposes whenever the page-change effect in BannerStyleViewHolder writes a new
 * cover.
 */
@Composable
fun BannerBackgroundView(cover: MutableState<String>){
    val screenWidth = screenWidth().dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(screenWidth)
    ){
        // The image is requested at a third of the screen width, e.g. 120 for a 360dp screen, and
        // shown at 10% alpha, so a small download is enough for this faint layer.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(cover.value.buildResizedImageUrlWithDefaults(
                    maxWidth = (screenWidth / 3).value))
                .transformations(PictureTransformation(LocalContext.current, 25f))
                .build(),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.1f),
            contentScale = ContentScale.Crop
        )

        // Drawn after the image so it sits on top, fading from fully transparent at the top to
        // solid black at the bottom.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0x00000000),
                        Color(0xFF000000)
                    )
                )
            ))

    }

}

/**
 * Loading placeholder whose height uses the same formula as BannerVideoView's cards, plus 24dp top
 * padding, so the slot keeps roughly the same size when real content replaces it.
 */
@Composable
fun BannerStyleSkeletonViewHolder(index: Int){
    val screenWidth = screenWidth().dp
    // Example for a 360dp screen: (360 - 105) / 3 = 85dp wide, so the height is 340dp.
    val itemWidth = (screenWidth - 105f.dp) / 3
    val itemHeight = itemWidth * 4
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .height(itemHeight),
    ){
        Image(
            painter = painterResource(R.drawable.skeleton_01),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .skeletonEffect(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Shows the banner for one section and reports three events through the callbacks: exposure when
 * the section becomes exposed, cidExposure on every settled page, and goVideoDetail on a tap; each
 * receives the item and its real list index, not the virtual page.
 */
@Composable
fun BannerStyleViewHolder(index: Int,
                          isExpose: Boolean,
                          title: String,
                          recommendVideoList: MutableList<VideoInfoBinding>,
                          exposure: (videoInfo: VideoInfoBinding, position: Int) -> Unit = { _, _ -> },
                          cidExposure: (videoInfo: VideoInfoBinding, position: Int) -> Unit = { _, _ -> },
                          goVideoDetail: (videoInfo: VideoInfoBinding, position: Int) -> Unit = { _, _ -> }){
    // With no videos nothing is emitted, so the modulo and index lookups below never run against
    // an empty list.
    if (recommendVideoList.isEmpty()){
        return
    }
    Column {
        // The first section (index 0) is drawn without a title.
        if(index>0){
            titleStyleViewHolder(title)
        }
        Box {
            if (recommendVideoList.isNotEmpty()) {
                val pagerState = rememberPagerState(
                    pageCount = {
                        if (recommendVideoList.size > 1) {
                            // This equals Int.MAX_VALUE, so with two or more items the pager can
                            // be scrolled effectively without end.
                            2147483647
                        } else {
                            recommendVideoList.size
                        }
                    },
                    initialPage = if (recommendVideoList.size > 1) {
                        // Starts near the middle on a page that is an exact multiple of the list
                        // size, so page % size is 0 and the first item shows first. Example with 4
                        // items: 1073741823 % 4 = 3, so the initial page is 1073741820.
                        1073741823 - (1073741823 % recommendVideoList.size)
                    } else {
                        0
                    }
                )
                // Starts empty and is filled by the page-change effect below, which also runs on
                // first composition.
                val cover = remember { mutableStateOf("") }

                // Runs again only when isExpose changes, and reports just the page showing at that
                // moment, mapped to its list index.
                LaunchedEffect(isExpose) {
                    if(isExpose){
                        val currentPage = if (recommendVideoList.size > 1)
                            pagerState.currentPage % recommendVideoList.size
                        else
                            pagerState.currentPage
                        exposure(recommendVideoList[currentPage], currentPage)
                    }
                }

                // Keyed on the settled page, so every page change (including the first
                // composition) updates the backdrop cover and reports cidExposure for the new
                // item.
                LaunchedEffect( pagerState.currentPage) {
                    val currentPage = if (recommendVideoList.size > 1)  pagerState.currentPage % recommendVideoList.size else  pagerState.currentPage
                    val videoInfo = recommendVideoList[currentPage]
                    cover.value = videoInfo.coverUrl
                    cidExposure(videoInfo, currentPage)
                }

                val loopHolder = remember { LoopPlayStateHolder(true) }
                // Reading the value here makes this composable recompose when the loop count
                // changes, which re-keys the effect below.
                val loop = loopHolder.getLoopCount().value

                LaunchedEffect(loop) {
                    // 非自动播放时不处理
                    if (pagerState.isScrollInProgress) return@LaunchedEffect

                    // Picks the next virtual page: 41 goes to 42, page 0 goes to 1, and a page
                    // equal to Int.MAX_VALUE wraps to 0.
                    val target =
                        when (pagerState.currentPage) {
                            Int.Companion.MAX_VALUE -> 0      // 再往后就回到 0
                            0 -> 1                          // 第一页，前进到下一页
                            else -> pagerState.currentPage + 1
                        }

                    // This suspends while animating; if the loop value changes mid-animation,
                    // LaunchedEffect cancels this coroutine and starts a new one.
                    pagerState.animateScrollToPage(target)
                }

                Box {
                    // The backdrop is placed first in the Box so the pager and indicator draw over
                    // it.
                    BannerBackgroundView(cover)

                    Column {
                        // Pushes the cards below the status bar plus a further 44dp.
                        Spacer(modifier = Modifier.statusBarsPadding().height(44.dp))
                        Spacer(modifier = Modifier.height(8.dp))
                        if (recommendVideoList.isNotEmpty()) {
                            BannerVideoView(recommendVideoList, pagerState, goVideoDetail)
                            Spacer(modifier = Modifier.height(8.dp))
                            Indicator(Modifier.fillMaxWidth(), recommendVideoList.size, pagerState)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Pager of cover cards; each virtual page is resolved to a list item by modulo, and the card
 * nearest the center is drawn at full size while neighbors shrink.
 */
@Composable
private fun BannerVideoView(
    videoInfoList: MutableList<VideoInfoBinding> = mutableListOf(),
    pagerState: PagerState,
    goVideoDetail: (videoInfo: VideoInfoBinding, position: Int) -> Unit = { _, _ -> }
){
    val screenWidth = screenWidth().dp
    val itemWidth = (screenWidth - 105f.dp) / 3
    val itemHeight = itemWidth * 4
    // The 52dp horizontal content padding leaves room for the neighboring cards to peek in on both
    // sides.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .height(itemHeight),
        contentPadding = PaddingValues(horizontal = 52.dp)
    ) { page ->
        val pageOffset = pagerState.pageOffsetFor(page)
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // A centered page (offset 0) gets scale 1, and a page one or more pages away
                    // gets 0.86. Example: offset -0.7 gives fraction 0.3, so scale = 0.86 + 0.3 *
                    // 0.14 = 0.902.
                    val scale = lerp(
                        start = 0.86f,
                        stop = 1f,
                        fraction = 1f - pageOffset.absoluteValue.coerceIn(0f, 1f)
                    )
                    scaleX = scale
                    scaleY = scale
                }
                .fillMaxWidth()
        ) {
            // With a single item the page count is 1, so page is already 0 and no modulo is
            // needed.
            val paddingIndex = if (videoInfoList.size > 1) page % videoInfoList.size else page
            val item = videoInfoList[paddingIndex]
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickableAction {
                        // The reported position is this page's own list index.
                        goVideoDetail(item, paddingIndex)
                    }
            ) {
                BigImageVideoView(
                    modifier = Modifier
                        .fillMaxSize()
                    ,
                    videoInfoBinding = item,
                    itemHeight
                )

                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 16.dp)
                        .align(Alignment.BottomCenter),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weighted column takes the width left over by the 38dp icon slot, so long
                    // titles wrap and then ellipsize at two lines.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = item.title,
                            modifier = Modifier,
                            color = Color(0xE5FFFFFF),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(600),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }

                    val currentPage = pagerState.currentPage

                    // Only the current page shows the play icon; other pages get an empty box of
                    // the same size so their title width stays identical.
                    if (page == currentPage) {
                        Image(
                            painter = painterResource(R.drawable.ic_news_play),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                                .size(38.dp)
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                                .size(38.dp)
                        )
                    }

                }
            }
        }
    }
}

/**
 * Draws one rounded cover card: the cover image clipped to 16dp corners, a thin translucent border
 * and a bottom overlay image, all stacked in that order.
 */
@Composable
fun BigImageVideoView(modifier: Modifier = Modifier,
                      videoInfoBinding: VideoInfoBinding,
                      coverHeight: Dp){
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp)),
    ){
        // The card height is passed to the loader options, so the cover is requested for the size
        // it is drawn at.
        AsyncImageFidWithPlaceholder(
            fid = videoInfoBinding.coverUrl,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop,
            options = ImageLoadOptions(
                0f,
                coverHeight.value
            ),
            120.dp
        )

        // A separate overlay box drawn after the image, so the border stays visible above the
        // cover.
        Box(modifier = Modifier
            .fillMaxSize()
            .border(
                width = 1.dp,
                color = Color(0x1AFFFFFF), // 白色 + 10% 透明度
                shape = RoundedCornerShape(16.dp)
            )
        )

        // Aligned to the bottom and drawn last, so it sits above both the cover and the border.
        Image(
            painter = painterResource(R.drawable.ic_play_02),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp)
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.Fit
        )
    }

}

/**
 * Draws one bar per real item, with pageCount being the list size rather than the pager's virtual
 * count.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Maps the virtual page to a list index. Example: page 1073741821 with 4 items gives index
        // 1, so the second bar is highlighted.
        val currentPage = pagerState.currentPage % pageCount

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The active bar is 16dp wide at full white, and the others are 8dp wide at 40% alpha.
            items(pageCount) { index  ->
                if (currentPage == index) {
                    Box(
                        modifier = Modifier
                            .width(16.dp)
                            .height(2.dp)
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(2.5f.dp)
                            )
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .width(8.dp)
                            .height(2.dp)
                            .background(
                                color = Color.White.copy(alpha = 0.4f),
                                shape = RoundedCornerShape(2.5f.dp)
                            )
                    )
                }
            }
        }
    }
}

// Signed distance of the given page from the current scroll position, in pages
fun PagerState.pageOffsetFor(page: Int): Float {
    // Example: with currentPage 5 and fraction 0.3, page 6 gives (5 - 6) + 0.3 = -0.7, and page 5
    // gives 0.3.
    return (currentPage - page) + currentPageOffsetFraction
}

/**
 * Linear interpolation that does not clamp: fraction 0 gives start and 1 gives stop. Callers must
 * clamp the fraction themselves, as the pager's scale does with coerceIn.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return start + fraction * (stop - start)
}
