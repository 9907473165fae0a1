/*
 * Builds the For You feed screen in Compose. ForYouScreen reads the view model's uiState and picks
 * a layout from its page state: an empty view with a search button, a loading spinner, or the
 * vertical pager feed with a floating entry drawn over it. ForYouListPage turns the items flow
 * into pager pages and drives paging, preloading, page selection and a one-time floating request
 * from LaunchedEffects keyed on the current page, settled page, item list and page count. A single
 * lastLoadMorePage counter is shared between those effects and each page's content. When its
 * lifecycle owner stops or is destroyed, the view model is told the page was left.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.base.app.AppInfoData
import com.synomex.base.ext.customClickable
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.foryou.ForYouLiveViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.video.performance.ForYouPerformanceDataPanel
import com.synomex.feature.video.ui.dialog.TogetherWatchDialog
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import kotlinx.coroutines.launch

/**
 * Centered placeholder with an icon, a message and an outlined pill button; the button grows past
 * its 104dp minimum width to fit its label, and tapping it calls onClick.
 */
@Composable
fun EmptyState(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.mipmap.ic_foryou_empty),
                contentDescription = "empty ic",
                modifier = Modifier
                    .size(40.dp)
            )
            Text(
                text = stringResource(R.string.text_for_you_empty),
                color = Color(0x80FFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                modifier = Modifier.padding(top = 16.dp)
            )
            // A 20dp corner radius is half of the 40dp height, so the border's short ends are
            // fully round.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .border(
                        width = 1.dp,
                        color = Color(0xFFB1FB5C),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .widthIn(min = 104.dp)
                    .height(40.dp)
                    .customClickable {
                        onClick()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.common_search),
                    color = Color(0xFFB1FB5C),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                )
            }
        }
    }
}

/**
 * Hosts the paged feed; liveViewModel defaults to viewModel(), so it comes from the current
 * ViewModelStoreOwner unless the caller passes one.
 */
@Composable
fun ForYouListPage(
    modifier: Modifier,
    viewModel: ForYouViewModel,
    togetherWatchViewModel: TogetherWatchViewModel,
    canPlayVideo: Boolean,
    liveViewModel: ForYouLiveViewModel = viewModel()
) {
    val itemsState = viewModel.items.collectAsStateWithLifecycle()
    // itemsState is kept as a State object and passed to each page, while the delegated items lets
    // the pageCount lambda read the latest size on every call.
    val items by itemsState
    val pagerState = rememberPagerState(pageCount = { items.size })
    // Starting at -1 lets the first threshold check pass on any page index.
    val lastLoadMorePage = remember { mutableIntStateOf(-1) }

    // 初始进入首页时，预加载接下来的10项数据
    LaunchedEffect(null) {
        viewModel.preloadNextItems(currentIndex = pagerState.currentPage, totalCount = 10)
    }

    // 监听页面切换，基于 pageCount 的分页请求
    LaunchedEffect(pagerState.currentPage) {
        val currentIndex = pagerState.currentPage
        val pageCount = pagerState.pageCount

        // With 20 items the threshold is 17, so settling on page 17 records 17 and calls
        // loadMore(17); moving back to 16 does nothing, and an empty list never triggers a load.
        if (pageCount > 0 &&
            currentIndex >= lastLoadMorePage.intValue &&
            currentIndex >= pageCount - 3
        ) {
            lastLoadMorePage.intValue = currentIndex
            viewModel.loadMore(page = currentIndex)
        }
    }

    // 数据变化时，从当前页开始预加载
    LaunchedEffect(items) {
        if (items.isNotEmpty()) {
            viewModel.preloadNextItems(currentIndex = pagerState.currentPage)
        }
    }

    // 页面停稳后通知选中页，列表变短时重置分页标记
    LaunchedEffect(pagerState.settledPage) {
        // Example: if the mark is 15 and the list shrinks to 10 pages, 10 <= 15 resets it to -1,
        // so later pages near the new end can trigger loading again.
        if (pagerState.pageCount <= lastLoadMorePage.intValue) {
            lastLoadMorePage.intValue = -1
        }
        viewModel.onPageSelected(pagerState.settledPage)
    }

    //首次进入app时，只触发一次请求
    val isFirstPage = remember { mutableStateOf(true) }
    // Runs on first composition and each time the page count changes, but once requestFloating
    // fires the flag turns false, so it fires at most once while this state is remembered.
    LaunchedEffect(pagerState.pageCount) {
        if (isFirstPage.value && !viewModel.hasClickedNext) {
            isFirstPage.value = false
            viewModel.requestFloating()
        }
    }

    Box {
        // beyondViewportPageCount = 1 keeps one extra page composed on each side of the visible
        // one; ForYouPagerContent returns a page lambda that is invoked with the pager scope as
        // receiver and the page index.
        VerticalPager(
            state = pagerState,
            modifier = modifier,
            beyondViewportPageCount = 1
        ) { page ->
            ForYouPagerContent(
                items = itemsState,
                pagerState = pagerState,
                liveViewModel = liveViewModel,
                viewModel = viewModel,
                intState = lastLoadMorePage,
                canPlayVideo = canPlayVideo,
                togetherWatchViewModel = togetherWatchViewModel
            ).invoke(this, page)
        }

        //一起看弹窗
        TogetherWatchDialog(togetherWatchViewModel)

        // 性能监控面板（仅测试版本显示）
        if (AppInfoData.isTestVersion) {
            // The panel's index follows currentPage, so it updates while a swipe is still in
            // progress rather than waiting for the page to settle.
            ForYouPerformanceDataPanel(
                screenState = viewModel.performanceMonitor,
                index = pagerState.currentPage
            )
        }
    }

    // ForYou页面生命周期管理 - 跳转到其他页面时释放资源
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // Both ON_STOP and ON_DESTROY call onLeaveForYouPage, so it can run twice when a stop is
        // followed by a destroy.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> {
                    viewModel.onLeaveForYouPage()
                }

                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Because the effect is keyed on lifecycleOwner, a new owner causes the old observer to be
        // removed here before a fresh one is added.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Full-size box with a 40dp spinner tinted black at 30% alpha, centered.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = Color.Black.copy(alpha = 0.3f)
        )
    }
}

/**
 * Both view models default to the current owner's instances, and the same viewModel is passed down
 * to ForYouListPage, so the screen and the list share one state.
 */
@Composable
fun ForYouScreen(
    modifier: Modifier, canPlayVideo: Boolean,
    viewModel: ForYouViewModel = viewModel(),
    togetherWatchViewModel: TogetherWatchViewModel = viewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // 页面级协程作用域
    val giftCoroutineScope = rememberCoroutineScope()

    LaunchedEffect(null) {
    }
    ForYouDetailEffect(viewModel)

    // 在页面首次显示时检查通知权限
    LaunchedEffect(null) {
        viewModel.checkAndRequestNotificationPermission(context, false)
    }

    // 监听Gift分段赠送状态
    LaunchedEffect(null) {
        // collect suspends for the whole life of this effect; the reset is launched in the page
        // scope, so the collector does not wait for it before taking the next state.
        viewModel.giftSegmentationState.collect { state ->
            if (state is GiftSegmentationState.FinishSending) {
                // 分段结束时在页面作用域中重置状态
                giftCoroutineScope.launch {
                    viewModel.resetGiftSegmentationState()
                }
            }
        }
    }

    // 使用状态驱动的页面渲染
    when (uiState.pageState) {
        ForYouViewModel.ForYouPageState.IdlePageState -> {
            EmptyState(
                onClick = {
                    viewModel.clickSearch()
                }
            )
        }

        ForYouViewModel.ForYouPageState.LoadingPageState -> {
            // 加载状态
            LoadingIndicator()
        }

        ForYouViewModel.ForYouPageState.ErrorPageState -> {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                ForYouListPage(
                    modifier,
                    viewModel,
                    togetherWatchViewModel,
                    canPlayVideo,
                )
                // Declared after the list inside the same Box, so it is drawn above the pager,
                // pinned to the top-end corner.
                FloatingEntry(
                    modifier = Modifier.align(Alignment.TopEnd),
                    model = viewModel
                )
            }
        }

        else -> {}
    }
}
