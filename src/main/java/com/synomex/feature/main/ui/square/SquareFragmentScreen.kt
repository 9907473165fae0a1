/*
 * Builds the main video square screen in Compose and switches between loading, empty, error and
 * content layouts according to the status in SquareViewModel's view state. In the content layout,
 * a LazyColumn stacks a looping banner pager, up to two horizontal lists from the recommend
 * package, and the paged video list from LazyPagingItems. A header bar is drawn over the top of
 * the list, and its background opacity follows the list's scroll position. Pull-to-refresh and the
 * retry buttons share one refresh routine, which refreshes the paging items and then asks the view
 * model to load data again. All clicks on videos, the avatar and the environment text become
 * SquareEvent values passed to viewModel.onEvent.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.synomex.R
import com.synomex.base.app.AppInfoData
import com.synomex.base.ext.avatarImage
import com.synomex.base.ext.compose.LoopPlayStateHolder
import com.synomex.base.ext.netImage
import com.synomex.base.ext.throttleClick
import com.synomex.base.grpc.model.user.UserInfoBinding
import com.synomex.base.grpc.model.video.GetVideoListResponseBinding
import com.synomex.base.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.widget.BigImageVideoView
import com.synomex.feature.main.ui.square.widget.RowTextLikeAndPlay
import com.synomex.feature.main.ui.square.widget.calculatePageOffset
import com.synomex.feature.main.ui.square.widget.playVideoBtn
import com.synomex.feature.main.ui.square.widget.videoInfoItemView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import squarestate.SquareEvent
import squarestate.SquareLoadStatus

/**
 * Scroll distance in pixels over which the header background goes from transparent to opaque; for
 * example, a first-item offset of 250 gives alpha 250 / 500 = 0.5.
 */
private val bannerHeight = 500f

/**
 * Draws one banner pager whose page indexes can be far larger than the list. Each page index maps
 * back onto the list by modulo, and an effect moves the pager forward one page at a time.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun bannerVideo(
    videoInfoList: List<VideoInfoBinding> = arrayListOf(),
    pagerState: PagerState,
    goVideoDetail: (VideoInfoBinding) -> Unit = {},
) {
    // Remembered once per composition of the banner; the banner's one auto-advance effect, after
    // the pager, keys on its play state.
    val holder = remember {
        LoopPlayStateHolder(true)
    }
    // The aspect ratio of 15:20 sets the pager's height from its width; pages are 2.dp apart.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .fillMaxWidth()
            .aspectRatio(15f / 20),
        pageSpacing = 2.dp,
    ) { page ->
        val pageOffset = calculatePageOffset(pagerState, page)

        // Holds the page's measured width in pixels so the graphicsLayer below can turn a
        // fractional offset into a pixel shift.
        var realPageWidth = remember {
            mutableIntStateOf(0)
        }
        // Maps the virtual page to a list index, e.g. with 3 items page 1073741824 gives index 1;
        // with a single item the pager has one page and page is used as is.
        val realItem =
            videoInfoList[if (videoInfoList.size > 1) page % videoInfoList.size else page]

        // Sets z-order from the distance to the current page; with 3 items and current page 10,
        // pages 9, 10 and 11 get z 4, 3 and 2.
        Box(
            modifier = Modifier
                .zIndex((videoInfoList.size - (page - pagerState.currentPage)).toFloat())
                .onSizeChanged {
                    // Runs after layout, so the first frame draws with a width of 0 and no shift
                    // until the size is known.
                    realPageWidth.intValue = it.width
                }
                .fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .throttleClick {
                        goVideoDetail(realItem)
                    }
            ) {
                BigImageVideoView(
                    Modifier
                        .fillMaxHeight()
                        .graphicsLayer {
                            // Shifts the image by the page offset times the page width, so an
                            // offset of 0.25 on a 400px page moves it 100px.
                            translationX = pageOffset * realPageWidth.intValue
                        }
                        .fillMaxWidth(
                            if (pageOffset >= 0f && pageOffset < 1f) {
                                // For offsets in [0, 1) the image width shrinks by the same
                                // fraction, e.g. 0.25 gives 75% width; any other offset keeps full
                                // width.
                                1 - pageOffset
                            } else {
                                1f
                            }
                        ),
                    realItem
                )

                Row(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            bottom = 30.dp,
                        )
                        .align(Alignment.BottomCenter),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = realItem.title,
                            fontSize = 18.sp,
                            fontWeight = FontWeight(700),
                            color = Color(0xE5FFFFFF),
                        )
                        RowTextLikeAndPlay(
                            modifier = Modifier.padding(top = 4.dp),
                            playCount = realItem.viewCount,
                            likeCount = realItem.likeCount,
                        )
                    }

                    playVideoBtn(
                        modifier = Modifier
                            .height(32.dp)
                            .padding(end = 16.dp),
                        playRadius = 12.dp,
                        playIconSize = 12.sp,
                        collectIconSize = 16.dp,
                    )
                }
            }

        }
    }
    // Auto-advance is set up only when there is more than one item; with one item the pager has a
    // single page.
    if (videoInfoList.size > 1) {
        val playState = holder.playState.intValue
        // The effect runs when it first enters composition and again whenever the holder's play
        // state value changes; each run animates exactly one page forward from the current page.
        LaunchedEffect(playState) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}

/**
 * Shows the banner and its dot indicator for the recommend list; an empty list leaves only the
 * empty Box, and a single item gets no indicator and no looping.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BannerView(
    bannerList: List<VideoInfoBinding>,
    goVideoDetail: (VideoInfoBinding) -> Unit = {},
) {
    Box(modifier = Modifier) {
        if (bannerList.isNotEmpty()) {
            // Start in the middle of a virtually endless page range so the banner can loop
            val pagerState = rememberPagerState(
                initialPage = if (bannerList.size > 1) {
                    // Rounds the middle page down to a multiple of the list size so the start page
                    // maps to index 0, e.g. size 4: 1073741823 - 3 = 1073741820.
                    val itemCount = Int.MAX_VALUE / 2
                    itemCount - (itemCount % bannerList.size)
                } else {
                    0
                },
                pageCount = {
                    if (bannerList.size > 1) {
                        // A count this large makes the loop appear endless in both directions from
                        // the middle start page.
                        Int.MAX_VALUE
                    } else {
                        bannerList.size
                    }
                }
            )
            // The same pagerState goes to the pager and the indicator, so the dots follow the
            // current page.
            bannerVideo(bannerList, pagerState, goVideoDetail)
            if (bannerList.size > 1) {
                Indicator(
                    Modifier
                        .padding(bottom = 16.dp)
                        .align(Alignment.BottomCenter),
                    bannerList.size,
                    pagerState
                )
            }
        }
    }
}


/**
 * Full-screen empty layout that collects the view state on its own for the header's user info, and
 * calls retryFunction from its bordered retry button.
 */
@Composable
private fun EmptyState(
    viewModel: SquareViewModel,
    retryFunction: () -> Unit = {},
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    Box(modifier = Modifier.fillMaxSize()) {
        // Pinned to the top so the environment switch and avatar stay reachable when there are no
        // videos.
        SquareHeadView(
            modifier = Modifier.align(Alignment.TopCenter),
            binding = viewState.userInfo,
            changeEvent = {
                viewModel.onEvent(SquareEvent.ChangeEnvironment)
            }, avatarClick = {
                viewModel.onEvent(SquareEvent.AvatarClick)
            },
        )
        Column(
            modifier = Modifier
                .align(alignment = Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = "empty ic",
                modifier = Modifier
                    .width(200.dp)
                    .height(60.dp)
            )
            Text(
                modifier = Modifier.padding(top = 16.dp),
                fontSize = 30.sp,
                text = "video empty",
                color = colorResource(id = R.color.secondary_text),
                fontWeight = FontWeight(400)
            )

            Box(
                modifier = Modifier
                    .padding(
                        top = 16.dp
                    )
                    .border(
                        width = 1.dp,
                        color = Color(0xFFCAFB5C),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .throttleClick(
                        retryFunction
                    )
            ) {
                Text(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    fontSize = 16.sp,
                    text = stringResource(R.string.retry),
                    color = Color(0xFFCAFB5C),
                    fontWeight = FontWeight(400)
                )
            }
        }
    }
}

/**
 * Full-screen error layout that mirrors EmptyState, with the error icon and the load_error string;
 * retry goes through retryFunction.
 */
@Composable
private fun ErrorState(
    viewModel: SquareViewModel,
    retryFunction: () -> Unit = {},
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val data = viewModel.pagingFlow.collectAsLazyPagingItems()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {

        SquareHeadView(
            modifier = Modifier.align(Alignment.TopCenter),
            binding = viewState.userInfo,
            changeEvent = {
                viewModel.onEvent(SquareEvent.ChangeEnvironment)
            }, avatarClick = {
                viewModel.onEvent(SquareEvent.AvatarClick)
            },
        )
        Column(
            modifier = Modifier.align(alignment = Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = "error ic",
                modifier = Modifier.size(40.dp)
            )
            Text(
                modifier = Modifier.padding(top = 16.dp),
                fontSize = 16.sp,
                text = stringResource(R.string.load_error),
                color = colorResource(id = R.color.secondary_text),
                fontWeight = FontWeight(400)
            )

            Box(
                modifier = Modifier
                    .padding(
                        top = 16.dp
                    )
                    .border(
                        width = 1.dp,
                        color = Color(0xFFCAFB5C),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .throttleClick(
                        retryFunction
                    )
            ) {
                Text(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    fontSize = 16.sp,
                    text = stringResource(R.string.retry),
                    color = Color(0xFFCAFB5C),
                    fontWeight = FontWeight(400)
                )
            }
        }

    }
}

/**
 * One card of a horizontal list: the cover at a fixed 128 by 171 size, with a mask and the episode
 * count drawn over its bottom edge, then the title and counts underneath; a tap on any part of the
 * card passes the item to goVideoDetail.
 */
@Composable
fun HotListItemView(
    videoInfoBinding: VideoInfoBinding,
    goVideoDetail: (VideoInfoBinding) -> Unit
) {
    Column(
        modifier = Modifier
            .width(128.dp)
            .throttleClick {
                goVideoDetail(videoInfoBinding)
            },
    ) {
        Box(
            modifier = Modifier
                .width(128.dp)
                .height(171.dp)
                .border(
                    width = 0.5.dp, color = colorResource(id = R.color.item_border),
                    shape = RoundedCornerShape(8.dp)
                )

        ) {
            // Children of this Box draw in order, so the cover comes first, the mask image over
            // its bottom 35.dp, and the episode row on top of both.
            videoInfoBinding.coverUrl.netImage(
                Modifier
                    .fillMaxSize()
                    .clip(
                        RoundedCornerShape(8.dp),
                    ),
                ContentScale.Crop,
                60.dp,
            )
            Image(
                painter = painterResource(id = R.mipmap.cover_mask),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.FillBounds
            )
            Row(
                modifier = Modifier
                    .padding(start = 4.dp, bottom = 4.dp)
                    .align(Alignment.BottomStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_episode),
                    contentDescription = "icon",
                    modifier = Modifier.size(12.dp)
                )

                // Shows totalEpisode as plain number text on a single line.
                Text(
                    text = videoInfoBinding.totalEpisode.toString(),
                    fontSize = 10.sp,
                    color = Color(0xB2FFFFFF),
                    fontWeight = FontWeight(600),
                    maxLines = 1,
                    modifier = Modifier.padding(start = 2.dp)
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = videoInfoBinding.title,
            fontSize = 12.sp,
            color = colorResource(id = R.color.title_text),
            fontWeight = FontWeight(600),
            maxLines = 1
        )
        Spacer(Modifier.height(8.dp))
        RowTextLikeAndPlay(
            playCount = videoInfoBinding.viewCount,
            likeCount = videoInfoBinding.likeCount,
        )
    }
}

/**
 * Titled horizontal list of HotListItemView cards; items are addressed by index into hotListList,
 * so the list must not change size during composition of a row.
 */
@Composable
fun HotListView(
    title: String,
    hotListList: List<VideoInfoBinding>,
    goVideoDetail: (VideoInfoBinding) -> Unit
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 12.dp),
    ) {
        Text(
            text = title,
            fontSize = 20.sp,
            color = Color.White,
            fontWeight = FontWeight(600),
            modifier = Modifier.padding(bottom = 16.dp)
        )

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // No key is given, so items are identified by position in the row.
            items(hotListList.size) { index ->
                HotListItemView(
                    videoInfoBinding = hotListList[index],
                    goVideoDetail = goVideoDetail
                )

            }
        }
    }
}

/**
 * Draws one dot per real item and highlights the dot for the current virtual page reduced modulo
 * the item count.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Example: with 3 items, page 1073741824 gives 1, so the second dot is white; pageCount
        // must be non-zero or the modulo throws, and BannerView calls this only for lists with
        // more than one item.
        val realPage = pagerState.currentPage % pageCount
        LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            items(pageCount) { iteration ->
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(
                            if (realPage == iteration) Color.White else Color.White.copy(alpha = 0.5f)
                        )
                )
            }
        }
    }
}

/**
 * Centered logo over a 100.dp white progress spinner, shown while the status is Loading.
 */
@Composable
fun LoadingFragmentScreen() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = "empty ic",
                modifier = Modifier
                    .width(200.dp)
                    .height(60.dp)
            )
            CircularProgressIndicator(modifier = Modifier.size(100.dp), color = Color.White)
        }
    }
}


/**
 * Top bar holding the logo on the left and the user's avatar on the right; test builds also get a
 * clickable text that calls changeEvent.
 */
@Composable
private fun SquareHeadView(
    modifier: Modifier,
    binding: UserInfoBinding,
    changeEvent: () -> Unit = {}, avatarClick: () -> Unit = {},
) {
    // statusBarsPadding comes before height(44.dp), so the bar is 44.dp tall below the status bar
    // inset, the same space the Spacer in SquareFragmentScreen reserves.
    Row(
        modifier =
            modifier
                .verticalScroll(rememberScrollState())
                .statusBarsPadding()
                .height(44.dp)
                .fillMaxWidth()
                .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = "Logo Image",
            modifier = Modifier
                .wrapContentWidth()
                .height(16.dp),
        )
        Spacer(Modifier.weight(1f))
        // AppInfoData.isTestVersion picks the layout: the text plus avatar in test builds, the
        // avatar alone otherwise.
        if (AppInfoData.isTestVersion()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(end = 16.dp)
            ) {
                Text(
                    text = "环境切换", fontSize = 18.sp, color = Color.White,
                    fontWeight = FontWeight(700),
                    modifier = Modifier.throttleClick(
                        changeEvent
                    )
                )
                // In this branch the padding sits at the avatar's start, because the enclosing Row
                // already carries the end padding.
                binding.avatar.avatarImage(
                    Modifier
                        .padding(start = 16.dp)
                        .size(36.dp)
                        .throttleClick(avatarClick)
                        .border(1.dp, color = Color.White, shape = CircleShape)
                )
            }
        } else {
            binding.avatar.avatarImage(
                Modifier
                    .padding(end = 16.dp)
                    .size(36.dp)
                    .border(1.dp, color = Color.White, shape = CircleShape)
                    .throttleClick(avatarClick)
            )
        }

    }
}

/**
 * Entry screen that reads the view state and picks the layout for its status, owning the
 * pull-refresh state, the list scroll state and the header opacity derived from scrolling.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SquareFragmentScreen(
    viewModel: SquareViewModel = viewModel(),
    lazyListX: LazyPagingItems<VideoInfoBinding>,
    changeEvent: () -> Unit = {}
) {

    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    lazyListX.itemKey { it.hashCode() }


    val refreshScope = rememberCoroutineScope()
    var refreshing by remember { mutableStateOf(false) }

    // Shared refresh routine: it shows the indicator, waits one second, refreshes the paging
    // items, calls loadData, then hides the indicator. Pull-to-refresh and both retry buttons call
    // it, and each call launches its own coroutine.
    fun refresh() = refreshScope.launch {
        refreshing = true
        delay(1_000)
        lazyListX.refresh()
        viewModel.loadData()
        refreshing = false
    }

    // rememberPullRefreshState reads refreshing on each recomposition, so the indicator stays
    // shown until refresh() sets the flag back to false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = ::refresh
    )

    val lazyListState = rememberLazyListState()

    // Opacity of the header background, driven by the list scroll position
    var change by remember { mutableStateOf(0f) }

    // Rebuilt only when change changes; the base color with its alpha replaced by the
    // scroll-derived value.
    val bgColor = remember(change) { Color(0xFF0A0B13).copy(alpha = change) }


    // Reading these in composition makes the screen recompose as the list scrolls, and the effect
    // below restarts on each new offset value.
    val preScrollStartOffset = lazyListState.firstVisibleItemScrollOffset
    val firstVisibleItemIndex = lazyListState.firstVisibleItemIndex
    LaunchedEffect(preScrollStartOffset) {
        launch(Dispatchers.IO) {
            // Once the first item is scrolled past, the header is fully opaque; otherwise alpha is
            // offset / bannerHeight capped at 1, e.g. offset 600 gives 1.
            change = if (firstVisibleItemIndex > 0) {
                1f
            } else {
                minOf(preScrollStartOffset / bannerHeight, 1f)
            }
        }

    }


    // Only Error and Success get pull-to-refresh; Empty offers only its retry button, Loading
    // shows the spinner, and any other status draws nothing.
    when (viewState.status) {
        SquareLoadStatus.Empty -> {
            EmptyState(viewModel) {
                refresh()
            }
        }

        SquareLoadStatus.Error -> {
            Box(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .fillMaxSize()
                    .background(Color(0xFF0A0B13)),
                contentAlignment = Alignment.Center
            ) {
                ErrorState(
                    viewModel
                ) {
                    refresh()
                }
                PullRefreshIndicator(
                    refreshing = refreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)

                )
            }
        }

        SquareLoadStatus.Loading -> {
            LoadingFragmentScreen()
        }

        SquareLoadStatus.Success -> {
            Box(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .fillMaxSize()
                    .background(Color(0xFF0A0B13)),
            ) {
                Column(
                    modifier = Modifier
                        .background(Color.Transparent),
                ) {
                    // With no recommend items the banner draws nothing, so this spacer takes the
                    // header's height to keep the list out from under the overlaid header.
                    if (viewState.videoPackage.recommendListList.isEmpty()) {
                        Spacer(
                            modifier = Modifier
                                .statusBarsPadding()
                                .height(44.dp)
                        )
                    }

                    PopularVideo(
                        Modifier,
                        lazyListState,
                        lazyListX,
                        viewState.videoPackage.recommendListList,
                        goVideoDetail = { videoInfo ->
                            viewModel.onEvent(SquareEvent.VideoClick(videoInfo))
                        },
                        videoRecommendPackage = viewState.videoPackage
                    )
                }
                // Declared after the Column in the same Box, so the header draws over the list,
                // with a background whose alpha follows the scroll.
                SquareHeadView(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .background(bgColor),
                    binding = viewState.userInfo,
                    changeEvent = {
                        viewModel.onEvent(SquareEvent.ChangeEnvironment)
                    }, avatarClick = {
                        viewModel.onEvent(SquareEvent.AvatarClick)
                    },
                )

                // Declared last so the refresh indicator draws above both the list and the header.
                PullRefreshIndicator(
                    refreshing = refreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter))
            }
        }

        else -> {}
    }

}

/**
 * List of the square's content in a fixed order: the banner, then the hot list and the
 * international list when they are non-empty, then a divider and the paged items once at least one
 * page item exists.
 */
@Composable
fun PopularVideo(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    lazyList: LazyPagingItems<VideoInfoBinding>,
    recommendVideoList: List<VideoInfoBinding> = emptyList(),
    goVideoDetail: (VideoInfoBinding) -> Unit = {},
    videoRecommendPackage: GetVideoListResponseBinding,
) {
    Column(modifier = Modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            verticalArrangement = Arrangement.spacedBy(12.dp),

            ) {
            // The banner item is always added, even for an empty recommend list, in which case
            // BannerView draws nothing.
            item {
                BannerView(recommendVideoList) {
                    goVideoDetail(it)
                }
            }

            if (videoRecommendPackage.hotListList.isNotEmpty()) {
                item {
                    HotListView(
                        title = "", hotListList = videoRecommendPackage.hotListList, goVideoDetail
                    )
                }
            }
            if (videoRecommendPackage.internationalListList.isNotEmpty()) {
                item {
                    HotListView(
                        title = "", hotListList = videoRecommendPackage.internationalListList, goVideoDetail
                    )
                }
            }
            // The divider is added only when the paging source has at least one item, so it never
            // sits alone at the bottom.
            if (lazyList.itemCount >= 1) {
                item {
                    Divider(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        color = colorResource(id = R.color.title_text).copy(alpha = 0.5f)
                    )
                }
            }

            // Each key joins the index to the title from peek, e.g. "3_Intro", or "3_null" while
            // that item is not loaded; the index prefix keeps keys distinct when titles repeat.
            items(
                count = lazyList.itemCount,
                key = { index -> "${index}_${lazyList.peek(index)?.title}" },
            ) {
                // Indexing into LazyPagingItems, unlike peek, tells Paging which item is being
                // shown, which is what lets it load further pages as the list scrolls.
                val item = lazyList[it]
                videoInfoItemView(item, goVideoDetail)
            }

        }
    }
}
