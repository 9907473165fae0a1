/*
 * Builds the video square home screen in Compose: a head bar with a search box, a rotating hot
 * keyword and optional reward and video icons; a tab row; and a horizontal pager with one
 * two-column staggered grid per tab. Control runs from VideoMainScreen to VideoSquareListScreen,
 * which picks a layout from the overall load state. The pager then composes a VideoPageView per
 * tab, which picks a layout from that page's state, and ModuleView draws each module by its style
 * type. Nearly all data is read from SquareViewModel flows. Visibility, show, stay and click
 * events, tab lifecycle and refresh requests flow back through calls on the same view model.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.obronix.grpc.model.video.HotKeywordBinding
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.ModuleItemBinding
import com.obronix.grpc.model.video.ModuleStyleTypeBinding
import com.obronix.grpc.model.video.TabInfoBinding
import com.obronix.grpc.model.video.TabTypeBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.ResUrl
import com.synomex.base.ext.click
import com.synomex.base.ext.toIntOrDefault
import com.synomex.base.widget.compose.BubbleAlignment
import com.synomex.base.widget.compose.BubblePopup
import com.synomex.base.widget.compose.OnScreenPause
import com.synomex.base.widget.compose.OnScreenResume
import com.synomex.feature.main.ui.history.HistoryWatchViewModel
import com.synomex.feature.main.ui.square.bean.RewardOpenBean
import com.synomex.feature.main.ui.square.widget.ContinueWatchBar
import com.synomex.feature.main.ui.square.widget.RewardCoinBubble
import com.synomex.feature.main.ui.square.widget.showTagPanel
import com.synomex.feature.main.ui.square.widget.viewholder.CardStyleViewHolder
import com.synomex.feature.main.ui.square.widget.viewholder.GridStyleViewHolder
import com.synomex.feature.main.ui.square.widget.viewholder.ListThreeStyleViewHolder
import com.synomex.feature.main.ui.square.widget.viewholder.ListTwoStyleViewHolder
import com.synomex.feature.main.ui.square.widget.viewholder.PosterStyleViewHolder
import com.synomex.feature.main.ui.square.widget.viewholder.RankStyleViewHolder
import androidx.compose.foundation.lazy.rememberLazyListState
import com.synomex.feature.main.ui.square.widget.viewholder.ReserveStyleViewHolder
import com.synomex.feature.main.ui.square.widget.viewholder.mergeVideoList
import com.synomex.feature.main.ui.square.widget.viewholder.ModuleHeader
import com.synomex.feature.main.ui.square.widget.viewholder.StaggeredGridItem
import com.synomex.feature.main.ui.square.widget.viewholder.buildGridItems
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import libx.uikit.tablayout.TabLayout
import app.log.LogHub
import squarestate.SquareLoadState

// 空页
@Composable
fun EmptyListView(model: SquareViewModel,onRetry: () -> Unit) {
    // Whole-screen empty state for when the square as a whole has no data. It keeps SquareHeadView
    // at the top so search and the reward icon stay usable, and its retry box calls onRetry. Apart
    // from that head bar it matches EmptyView.
    Box(modifier = Modifier.fillMaxSize()) {
        // Declared before the Column, so the Box draws the head first and the centred column
        // paints over it wherever the two overlap.
        SquareHeadView(modifier = Modifier.align(Alignment.TopCenter), model = model)
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.no_data),
                contentDescription = "empty ic",
                modifier = Modifier.size(40.dp)
            )
            Text(
                text = stringResource(R.string.no_data),
                modifier = Modifier.padding(top = 16.dp),
                color = Color(0x80FFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
            )
            // The retry control is a bordered Box, not a Button. The minimum width of 104dp lets
            // it grow for longer labels while the height stays at 40dp. A corner radius of 20dp is
            // half of that height, so the ends come out fully rounded.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .border(1.dp, Color(0xFFB1FB5C), RoundedCornerShape(20.dp))
                    .widthIn(min = 104.dp)
                    .height(40.dp)
                    .click { onRetry() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.try_again),
                    color = Color(0xFFB1FB5C),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }

    }
}

@Composable
fun EmptyView(onRetry: () -> Unit) {
    // Per-page empty state with no head bar, used inside a pager page, where SquareContent already
    // draws the head and tabs above. In VideoPageView, onRetry is wired to reloadPage for that
    // page.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.no_data),
                contentDescription = "empty ic",
                modifier = Modifier.size(40.dp)
            )
            Text(
                text = stringResource(R.string.no_data),
                modifier = Modifier.padding(top = 16.dp),
                color = Color(0x80FFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
            )
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .border(1.dp, Color(0xFFB1FB5C), RoundedCornerShape(20.dp))
                    .widthIn(min = 104.dp)
                    .height(40.dp)
                    .click { onRetry() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.try_again),
                    color = Color(0xFFB1FB5C),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }

    }
}
// 错误页
@Composable
fun ErrorListView(model: SquareViewModel,onRetry: () -> Unit) {
    // Whole-screen error state, laid out like EmptyListView but with the error icon and hint. The
    // Box's centre alignment is only a default, since each child sets its own align.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        SquareHeadView(modifier = Modifier.align(Alignment.TopCenter), model = model)
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.error_ic),
                contentDescription = "error ic",
                modifier = Modifier.size(40.dp)
            )
            Text(
                text = stringResource(R.string.error_hint),
                modifier = Modifier.padding(top = 16.dp),
                color = colorResource(R.color.white_50),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
            )
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .border(1.dp, Color(0xFFB1FB5C), RoundedCornerShape(20.dp))
                    .widthIn(min = 104.dp)
                    .height(40.dp)
                    .click { onRetry() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.try_again),
                    color = Color(0xFFB1FB5C),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }

    }
}

@Composable
fun ErrorView(onRetry: () -> Unit) {
    // Per-page error state with no head bar. VideoPageView shows it when the page state is 1, and
    // its retry reloads only that page.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.error_ic),
                contentDescription = "error ic",
                modifier = Modifier.size(40.dp)
            )
            Text(
                text = stringResource(R.string.error_hint),
                modifier = Modifier.padding(top = 16.dp),
                color = colorResource(R.color.white_50),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
            )
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .border(1.dp, Color(0xFFB1FB5C), RoundedCornerShape(20.dp))
                    .widthIn(min = 104.dp)
                    .height(40.dp)
                    .click { onRetry() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.try_again),
                    color = Color(0xFFB1FB5C),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }

    }
}

/**
 * Draws one module of a page's grid according to its style type and connects the holder's
 * callbacks to view model reports tagged with tabId and the module's index. Each visual style
 * works out newVisible: the page must be the pager's current page, and index must lie within the
 * grid's first and last visible item indexes. For example, with the visible range 1..3, module 4
 * gets newVisible false even on the current page. The index is the module's position in
 * moduleList, which matches its grid item index because modules are the first items added to the
 * grid.
 */
@Composable
fun ModuleView(
    gridState: LazyStaggeredGridState,
    module: ModuleAoBinding,
    moduleTypeList: ArrayList<ModuleItemBinding>,
    index: Int,
    visible: Boolean,
    viewModel: SquareViewModel,
    firstVisibleIndex: Int,
    lastVisibleIndex: Int,
    pullRefresh: Boolean,
    tabId: Int?,
    onVideoClick: (Any?, Any?) -> Unit,
    onModuleItemClick: (Any?, Any?) -> Unit,
    onRefresh: () -> Unit = {}
) {
    // Style values with no branch here fall through to else, and ModuleView draws nothing for
    // them.
    when (module.moduleStyleTypeValue) {
        ModuleStyleTypeBinding.MODULE_STYLE_TYPE_CARD -> {
            // 模块在可见范围内且页面可见时才算可见
            val newVisible = visible && firstVisibleIndex <= index && index <= lastVisibleIndex
            // Here and in the styles below, a click is reported to the view model before onVideoClick
            // or onModuleItemClick is invoked.
            CardStyleViewHolder(
                index,
                newVisible,
                module.moduleName,
                module.videoListList,
                { video, position -> viewModel.reportVideoShow(tabId, index, video, position) },
                { video, position -> viewModel.reportVideoStay(tabId, index, video, position) },
                { video, position ->
                    viewModel.reportVideoClick(tabId, index, module, video, position)
                    onVideoClick(video, position)
                }
            )
        }

        ModuleStyleTypeBinding.MODULE_STYLE_TYPE_PALACE_GRID -> {
            val newVisible = visible && firstVisibleIndex <= index && index <= lastVisibleIndex
            GridStyleViewHolder(
                position = index,
                isVisible = newVisible,
                moduleName = module.moduleName,
                moduleType = module.moduleTypeValue,
                videoList = module.videoListList,
                showCallback = { video, position -> viewModel.reportVideoShow(tabId, index, video, position) },
                refreshCallback = onRefresh,
                stayCallback = { video, position -> viewModel.reportVideoStay(tabId, index, video, position) },
                clickCallback = { video, position ->
                    viewModel.reportVideoClick(tabId, index, module, video, position)
                    onVideoClick(video, position)
                }
            )
        }

        // A list-style module draws nothing. Its grid item is empty, but it still takes up an
        // index, so the positions of the modules after it do not shift.
        ModuleStyleTypeBinding.MODULE_STYLE_TYPE_LIST -> {}

        ModuleStyleTypeBinding.MODULE_STYLE_TYPE_LIST_THREE -> {
            val newVisible = visible && firstVisibleIndex <= index && index <= lastVisibleIndex
            // This holder's show callback passes only the video, so reportVideoShow gets no
            // position here, unlike the card and grid styles.
            ListThreeStyleViewHolder(
                index,
                newVisible,
                module.moduleName,
                module.videoListList,
                { video -> viewModel.reportVideoShow(tabId, index, video) },
                { video, position -> viewModel.reportVideoStay(tabId, index, video, position) },
                onRefresh,
                { video, position ->
                    viewModel.reportVideoClick(tabId, index, module, video, position)
                    onVideoClick(video, position)
                }
            )
        }

        ModuleStyleTypeBinding.MODULE_STYLE_TYPE_LIST_TWO -> {
            val newVisible = visible && firstVisibleIndex <= index && index <= lastVisibleIndex
            // Only this style receives moduleTypeList, which the caller builds as a fresh
            // ArrayList copy of the module's item list for every composition.
            ListTwoStyleViewHolder(
                index,
                newVisible,
                module.moduleName,
                moduleTypeList,
                module.videoListList,
                { video -> viewModel.reportVideoShow(tabId, index, video) },
                { video, position -> viewModel.reportVideoStay(tabId, index, video, position) },
                onRefresh,
                { video, position ->
                    viewModel.reportVideoClick(tabId, index, module, video, position)
                    onVideoClick(video, position)
                }
            )
        }

        ModuleStyleTypeBinding.MODULE_STYLE_TYPE_VIDEO_POSTER -> {
            val newVisible = visible && firstVisibleIndex <= index && index <= lastVisibleIndex
            // The poster holder gets the raw page visibility and the range-based visibility, plus
            // the grid state and the view model itself. It also works from moduleItemListList
            // rather than the video list, and its clicks go to onModuleItemClick.
            PosterStyleViewHolder(
                tabId,
                gridState,
                viewModel,
                index,
                visible,
                newVisible,
                module.moduleName,
                module.moduleItemListList,
                { item, position -> viewModel.reportVideoShow(tabId, index, item, position) },
                { item, position -> viewModel.reportVideoStay(tabId, index, item, position) },
                { item, position ->
                    viewModel.reportVideoClick(tabId, index, module, item, position)
                    onModuleItemClick(item, position)
                }
            )
        }

        ModuleStyleTypeBinding.MODULE_STYLE_TYPE_RESERVE -> {
            val newVisible = visible && firstVisibleIndex <= index && index <= lastVisibleIndex
            // This style reports only to the view model: show, stay and click reports are wired to
            // clickCallback, bottomCallback and errorCallback. Neither onVideoClick nor onModuleItemClick is
            // invoked.
            ReserveStyleViewHolder(
                tabId = tabId,
                position = index,
                isVisible = newVisible,
                isHome = true,
                moduleName = module.moduleName,
                moduleItemList = module.moduleItemListList,
                clickCallback = { item, position -> viewModel.reportVideoShow(tabId, index, item, position) },
                bottomCallback = { item, position -> viewModel.reportVideoStay(tabId, index, item, position) },
                refreshCallback = { item, reserved -> viewModel.reserve(item, reserved) },
                errorCallback = { item, position -> viewModel.reportVideoClick(tabId, index, module, item, position) }
            )
        }

        // 顶部占位
        ModuleStyleTypeBinding.MODULE_STYLE_TYPE_UNKNOWN -> {
            // Spacer for the top of the page. Below the status bar it is 94dp when pullRefresh is
            // true, which VideoPageView passes only for the module at index 0, and 40dp otherwise.
            Box(modifier = Modifier.statusBarsPadding().height(if (pullRefresh) 94.dp else 40.dp))
        }

        // 排行榜: the ranked list, its rows at their full height inside the page's grid.
        ModuleStyleTypeBinding.MODULE_STYLE_TYPE_RANK -> {
            val newVisible = visible && firstVisibleIndex <= index && index <= lastVisibleIndex
            // The rank box has a fixed height of 136dp per video, so five videos give 680dp. The
            // ranked rows are therefore given a bounded height inside the grid's full-width item.
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height((module.videoListList.size * 136).dp)) {
                // The list state is remembered at this call site, so it survives recomposition
                // only while this grid item stays composed. The show callback is passed as null,
                // so this style reports only stay and click events.
                RankStyleViewHolder(
                    module.videoListList,
                    true,
                    16f,
                    newVisible,
                    null,
                    rememberLazyListState(),
                    { video, position -> viewModel.reportVideoStay(tabId, index, video, position) },
                    { video, position ->
                        viewModel.reportVideoClick(tabId, index, module, video, position)
                        onVideoClick(video, position)
                    }
                )
            }
        }

        else -> {}
    }
}

@Composable
fun SquareHeadView(modifier: Modifier = Modifier,model: SquareViewModel,) {
    // The UI state is collected with lifecycle awareness, so updates stop while the lifecycle is
    // below started. Only the reward settings are taken from this copy.
    val state by model.uiState.collectAsStateWithLifecycle()
    val rewardOpenBean: RewardOpenBean = state.rewardOpenBean
    // 奖励图标的位置，用于定位金币气泡
    val rewardIconRect = remember {
        // This stays null until the reward icon has been laid out once, so the coin bubble below
        // cannot show before then.
        mutableStateOf<Rect?>(null)
    }
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .statusBarsPadding()
                .height(44.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This reads the same uiState flow a second time. The hot keyword list and the video
            // icon flag come from this value.
            val uiValue = model.uiState.collectAsStateWithLifecycle().value
            // A default HotKeywordBinding with an empty keyword means that no keyword has been
            // picked yet. While that holds, the search box shows the static hint.
            var hotKeyWork by remember { mutableStateOf(HotKeywordBinding()) }
            val context = LocalContext.current
            // This seeds the rotation with the first keyword, but only while none has been picked.
            // A later change to the keyword list restarts this effect but does not replace a
            // keyword that is already shown.
            LaunchedEffect(uiValue.hotKeywords) {
                if (uiValue.hotKeywords.isNotEmpty() && hotKeyWork.keyword.length == 0){
                    LogHub.get().d("SquareHeadView:做几次?")
                    uiValue.hotKeywords.firstOrNull()?.let {
                        hotKeyWork = it
                    }
                }
            }

            // 每隔5秒切换到下一个热词
            LaunchedEffect(hotKeyWork) {
                LogHub.get().d("SquareHeadView: $hotKeyWork")
                // An empty keyword or list ends this run without scheduling a switch, so the
                // rotation starts only once the seeding effect sets a real keyword.
                if (hotKeyWork.keyword.length == 0 || uiValue.hotKeywords.isEmpty()) {
                    return@LaunchedEffect
                }
                // Assigning a new keyword, or leaving composition, cancels this coroutine while it
                // waits. Each run therefore waits at most once and then hands over to the run that
                // the new key starts.
                delay(5_000L)
                // The list here is the uiValue captured when this run was launched. indexOf
                // compares by equality, so if the keyword is missing from that list the result is
                // -1 and no next keyword is set.
                val index = uiValue.hotKeywords.indexOf(hotKeyWork)
                LogHub.get().d("SquareHeadView: $index")
                if (index != -1 && uiValue.hotKeywords.isNotEmpty()) {
                    val nextIndex = index + 1
                    // The rotation wraps around. With three keywords and the current one at index
                    // 2, nextIndex is 3, which is not below the size of 3, so it returns to index
                    // 0. With a single keyword the new value equals the old one, so the state does
                    // not change, the effect does not restart, and the rotation stops.
                    hotKeyWork =  if (nextIndex >= uiValue.hotKeywords.size) {
                        uiValue.hotKeywords.get(0)
                    } else {
                        uiValue.hotKeywords.get(nextIndex)
                    }
                }
            }

            // The search box takes weight 1f, so it fills the width left after the fixed 24dp
            // icons and the 16dp gaps. A tap opens the search page with whichever hot keyword is
            // shown at that moment.
            Row(
                modifier = Modifier
                    .background(colorResource(2131100426), RoundedCornerShape(20.dp))
                    .weight(1f)
                    .height(40.dp)
                    .click {
                        openSearchPage(context, hotKeyWork)
                    },
                verticalAlignment = Alignment.CenterVertically,

                ) {
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    painter = painterResource(R.drawable.ic_search_black),
                    contentDescription = "search",
                    modifier = Modifier.size(20.dp)
                )
                // The static hint is capped at 182dp and one line with an ellipsis. The rotating
                // keyword below has no such cap.
                if (hotKeyWork.keyword.length == 0){
                    Text(
                        text =  stringResource(R.string.search_hint),
                        modifier = Modifier
                            .widthIn(max = 182.dp).padding(start = 4.dp),
                        color = colorResource(R.color.white_60),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }else{
                    // The animation is keyed on the keyword text. Each change slides the new text
                    // up from below while the old text slides out through the top.
                    AnimatedContent(
                        targetState = hotKeyWork.keyword,
                        modifier = Modifier.padding(start = 4.dp, end = 16.dp),
                        transitionSpec = {
                            slideInVertically { it } togetherWith slideOutVertically { -it }
                        },
                        label = "",
                    ) {
                        Text(text = it)
                    }
                }
            }
            // The reward icon is composed only while the reward is open. Each layout pass stores
            // its window bounds for the bubble.
            if (rewardOpenBean.open) {
                AsyncImage(
                    model = R.drawable.ic_daily_reward,
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .onGloballyPositioned {
                            // Window coordinates are stored because BubblePopup positions itself
                            // from anchorRect, which does not depend on this Row's own position.
                            rewardIconRect.value = it.boundsInWindow()
                        }
                        .click {
                            openDailyReward()
                        }
                )
            }
            if (uiValue.showVideoIcon) {
                Image(
                    painter = painterResource(R.drawable.icon_video),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .click {
                            openVideoPage(context)
                        }
                )
            }
        }
        // The coin bubble requires the reward to be open, a positive coin count and a measured
        // icon rectangle. A count of 0 hides the bubble while the icon stays visible.
        if (rewardOpenBean.open && rewardOpenBean.coin > 0) {
            rewardIconRect.value?.let { rect ->
                BubblePopup(
                    anchorRect = rect,
                    alignment = BubbleAlignment.TopCenter,
                    offset = 4,
                ) {
                    RewardCoinBubble(rewardOpenBean.coin, null)
                }
            }
        }
    }
}

@Composable
fun VideoMainScreen(model: SquareViewModel,model1: HistoryWatchViewModel = viewModel(),modifier: Modifier = Modifier) {
    val centerState by model.homeFloating.collectAsStateWithLifecycle()
    val showHistory = model1.showHistory.collectAsState().value
    val state = model.uiState.collectAsStateWithLifecycle().value
    // Keyed on Unit, so refresh runs once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.refresh()
    }
    // Resume and pause are passed on to the home hook and to model.onPause, so the view model can
    // track whether the square is in front.
    OnScreenResume(null) {
        onHomeResume()
    }
    OnScreenPause {
        model.onPause()
    }
    Box(
        modifier = modifier
    ) {
        // The list screen is drawn first, so the floating entry below paints over the bottom-end
        // corner of the grid.
        VideoSquareListScreen(model)
        centerState?.let { centerState ->
            // 底部有继续观看栏时悬浮入口上移
            val bottomPadding = if(showHistory) 88.dp else if (state.historyIndex >= 0 && state.historyVideo != null) 54.dp else 8.dp
            // The padding is checked in order. When showHistory is true it is always 88dp.
            // Otherwise a valid continue-watch entry, meaning an index of 0 or more and a non-null
            // video, gives 54dp, and anything else gives 8dp.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = bottomPadding )
            ) {
                // The entry's image path is resolved to a full URL before loading.
                val url = ResUrl
                    .buildUrl(centerState.imgUrl)
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .click {
                            openHomeFloating(centerState)
                        }
                )
                // The closable flag comes from the entry's string map. A missing key yields 0, and
                // only a parsed value of exactly 1 shows the close button.
                val closable = centerState.dataMap.get("closable")?.let { toIntOrDefault(0, it) } ?: 0
                if (closable == 1){
                    Box(modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(y = (-8).dp)
                        .size(16.dp)
                        .background(Color(0x33FFFFFF), RoundedCornerShape(8.dp))){
                        Image(
                            painter = painterResource(R.drawable.white_cancel_ic),
                            null,
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.Center)
                                .click {
                                    // Closing goes through the view model. Once homeFloating emits
                                    // null, the whole floating block leaves composition.
                                    model.closeHomeFloating()
                                }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SquareTabs(tabs: ArrayList<TabInfoBinding>,pagerState: PagerState,onSelectedTabChange: (Int) -> Unit) {
    // Tab row drawn above the pager. The selected tab follows pagerState.currentPage, so it also
    // changes during swipes, and a tap is reported through onSelectedTabChange.
    Row(
        modifier = Modifier
            .padding(end = 16.dp)
            .height(44.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val names = tabs.map { it.name }
        // Tabs are passed by name only. The index given to onSelectedChange is a position in tabs,
        // and therefore also a pager page.
        TabLayout(
            modifier = Modifier.weight(1f).padding(start = 4.dp),
            alignment = Alignment.TopStart,
            tabNames = names,
            tabPadding = 24.dp,
            contentPadding = 12.dp,
            textColor = colorResource(R.color.white_50),
            selectIndex = pagerState.currentPage,
            selectedTextColor = Color.White,
            indicatorSpace = 6.dp,
            indicatorColor = Color.White,
            indicatorHeight = 8.dp,
            // 只有一个tab时不显示指示线
            indicatorWidth = if (tabs.size == 1) 0.dp else 4.dp,
            onSelectedChange = { index ->
                onSelectedTabChange.invoke(index)
            },
            // The tab's text takes the row's colours (a Text reads the content colour).
            tab = { it, _, selected ->
                CompositionLocalProvider(LocalContentColor provides if (selected) Color.White else colorResource(R.color.white_50)) {
                Text(text = it)
                }
            })
    }
}

/**
 * One pager page. A tag tab shows its tag panel, and any other tab shows a state screen, a
 * spinner, or a staggered grid of modules followed by the recommended series. The page index
 * doubles as the key into the view model's per-page maps and as the tabId for reports.
 */
@Composable
fun VideoPageView(page: Int, visible: Boolean, model: SquareViewModel, onVideoClick: (Any?, Any?) -> Unit, onModuleItemClick: (Any?, Any?) -> Unit) {
    OnScreenResume(null) {
        // Each screen resume tells the view model which page is resuming. This page's
        // OnScreenResume is registered even when the page is not the current one.
        model.onPageResume(page)
    }
    // A tag tab's page is its tag filter and the series it lists (the view model's tag groups).
    val tab = model.tabList.collectAsState().value.getOrNull(page)
    // The early return means a tag page never collects module or page state, and never creates the
    // grid state or the visibility tracking below.
    if (tab?.tabTypeValue == TabTypeBinding.TAB_TYPE_TAG) {
        showTagPanel(tab.tabId, false, model) { video, position -> onVideoClick(video, position) }
        return
    }
    // The per-page flows are looked up in maps. A page with no entry yields null, and a null
    // pageState matches no branch, so the page draws an empty box.
    val moduleList = model.moduleListMap.get(page)?.collectAsState()?.value
    val pageState = model.pageStateMap.get(page)?.collectAsState()?.value
    val recommend = model.recommendData.collectAsState().value
    val pageCacheMap = model.pageCacheMap.collectAsState().value
    val gridState = rememberLazyStaggeredGridState()
    val firstVisibleIndex = remember { mutableIntStateOf(0) }
    val lastVisibleIndex = remember { mutableIntStateOf(0) }
    // Visible item indexes are updated from every layout change. An empty grid sets both to 0,
    // which makes module 0 count as in range.
    LaunchedEffect(gridState) {
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo }.collect { items ->
            firstVisibleIndex.intValue = items.firstOrNull()?.index ?: 0
            lastVisibleIndex.intValue = items.lastOrNull()?.index ?: 0
        }
    }
    // This runs each time the page becomes the current one, not when it stops being current. It
    // passes the grid's first visible item index at that moment.
    LaunchedEffect(visible) {
        if (visible) {
            model.onPageVisible(page, gridState.firstVisibleItemIndex)
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The page state is an integer: 2 shows the empty view, 1 the error view, 3 and 4 a
        // spinner, and 0 the content. Both retry buttons reload only this page.
        when (pageState) {
            2 -> {
                EmptyView {
                    model.reloadPage(page)
                }
            }

            1 -> {
                ErrorView {
                    model.reloadPage(page)
                }
            }

            // 加载中
            3, 4 -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(40.dp).align(Alignment.Center),
                        color = Color.White.copy(alpha = 0.3f)
                    )
                }
            }

            0 -> {
                // Content is drawn when modules are present, or when the view model holds a cache
                // entry for this page even if the module list is still empty or null.
                if (!moduleList.isNullOrEmpty() || pageCacheMap.get(page) != null) {
                    val videoList = recommend?.module?.videoListList ?: emptyList()
                    val appendList = recommend?.appendList ?: emptyList()
                    val refreshed = recommend?.refreshed ?: false
                    // The merge is recomputed only when either input list changes, so other
                    // recompositions reuse the same merged list.
                    val mergedList = remember(videoList, appendList) {
                        mergeVideoList(videoList, appendList)
                    }
                    // This set lives as long as this branch stays composed and is passed to every
                    // recommended grid item, so items on this page share it.
                    val exposedSet = remember { LinkedHashSet<Int>() }
                    val recommendStart = remember { mutableIntStateOf(0) }
                    val recommendCount = remember { mutableIntStateOf(0) }
                    val recommendList = remember { SnapshotStateList<VideoInfoBinding>() }
                    // recommendList is a snapshot list that the grid reads, and it is refilled
                    // whenever the merged list changes. Keying on refreshed as well reruns the
                    // refill when the refreshed flag flips, even if the merged list is unchanged.
                    LaunchedEffect(mergedList, refreshed) {
                        recommendList.clear()
                        recommendList.addAll(mergedList)
                        recommendCount.intValue = mergedList.size
                    }
                    // The view model is told about the grid's data again only when the grid state
                    // or the merged list's size changes. A same-sized replacement does not trigger
                    // it.
                    LaunchedEffect(gridState, mergedList.size) {
                        model.onGridDataChanged(page, gridState.firstVisibleItemIndex, moduleList, mergedList)
                    }
                    // Two fixed columns with 8dp between them. Modules and the recommend header
                    // span both columns, so only recommended items sit two to a row.
                    LazyVerticalStaggeredGrid(
                        columns = StaggeredGridCells.Fixed(2),
                        modifier = Modifier.fillMaxWidth(),
                        state = gridState,
                        contentPadding = PaddingValues(bottom = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Modules come first in the grid, so each module's grid index equals its
                        // list index. That equality is what the range-based visibility in
                        // ModuleView relies on.
                        moduleList?.forEachIndexed { index, module ->
                            item(span = StaggeredGridItemSpan.FullLine) {
                                ModuleView(
                                    gridState = gridState,
                                    module = module,
                                    moduleTypeList = ArrayList(module.moduleItemListList),
                                    index = index,
                                    visible = visible,
                                    viewModel = model,
                                    firstVisibleIndex = firstVisibleIndex.intValue,
                                    lastVisibleIndex = lastVisibleIndex.intValue,
                                    pullRefresh = index == 0,
                                    tabId = page,
                                    onVideoClick = onVideoClick,
                                    onModuleItemClick = onModuleItemClick,
                                )
                            }
                        }
                        // The recommended series below the rails, two to a row, with the tags'
                        // sub-modules among them (each opens its tag's page); the last one asks for
                        // the next page.
                        if (recommendList.isNotEmpty()) {
                            // Grid items are rebuilt on every composition of this scope from
                            // recommendList and the recommend data's sub-modules. recommendList
                            // itself is still passed to each item.
                            val gridItems = buildGridItems(recommendList, recommend?.subModule ?: emptyList())
                            item(span = StaggeredGridItemSpan.FullLine) {
                                ModuleHeader(recommend?.module?.moduleName ?: "")
                            }
                            // A recommended item's stay report uses the module count as its module
                            // index, placing the recommend block right after the rails. With 4
                            // modules it reports index 4. The load-more call runs only when
                            // tabIdOf returns a tab id for this page.
                            items(gridItems.size) { index ->
                                StaggeredGridItem(
                                    index,
                                    gridItems[index],
                                    recommendList,
                                    LocalContext.current,
                                    exposedSet,
                                    { video, position -> model.reportVideoStay(page, moduleList?.size ?: 0, video, position) },
                                    { model.tabIdOf(page)?.let { model.loadRecommendVideoModuleData(it, false) } },
                                    { video, position -> onVideoClick(video, position) },
                                )
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * Main square layout. The overall load state selects an empty, error or success screen. On success
 * a horizontal pager fills the area, and the head bar, tabs, pull-to-refresh indicator and
 * continue-watch bar are layered on top of it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoSquareListScreen(model: SquareViewModel) {
    val state = model.uiState.collectAsStateWithLifecycle().value
    val tabList by model.tabList.collectAsState()
    // The page count is a lambda reading tabList, so the pager follows the tab list whenever it
    // changes.
    val pagerState = rememberPagerState(pageCount = { tabList.size})
    val scope = rememberCoroutineScope()
    val isRefresh = remember { mutableStateOf(false) }
    val pullToRefreshState = rememberPullToRefreshState()
    // On pause only the current page's tab is reported. An index past the end of the list reports
    // nothing.
    OnScreenPause {
        tabList.getOrNull(pagerState.currentPage)?.let { model.onTabPause(it) }
    }
    // onTabShow fires once a swipe has settled, and again when the tab list changes, so a tab that
    // the pager only passes through is not shown.
    LaunchedEffect(pagerState.settledPage, tabList) {
        tabList.getOrNull(pagerState.settledPage)?.let { model.onTabShow(it) }
    }
    // onTabSelected follows currentPage, which can change partway through a swipe, before
    // settledPage. The tab list passed is the one captured when this effect started.
    LaunchedEffect(pagerState.currentPage) {
        model.onTabSelected(pagerState.currentPage, tabList)
    }
    val topBgColor = model.topBgColor.collectAsState().value
    when (state.loadState) {
        SquareLoadState.EmptyData -> {
            // 空数据页
            EmptyListView(
                model
            ){
                model.refresh()
            }
        }

        // The error screen is inset 8dp from the top and painted with the page background.
        // ErrorListView draws its own head bar inside it.
        SquareLoadState.ErrorData -> {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxSize()
                    .background(Color(0xFF0A0B13), RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                ErrorListView(model) {
                    model.refresh()
                }
            }
        }

        SquareLoadState.SuccessData -> {
            Box(modifier = Modifier.fillMaxSize().background(
                Color(0xFF0A0B13),
                shape = RectangleShape
            )){
                // 榜单tab显示顶部背景图
                if (tabList.isNotEmpty() && pagerState.currentPage < tabList.size
                    && tabList[pagerState.currentPage].tabTypeValue == TabTypeBinding.TAB_TYPE_RANK){
                    // The background image is flipped horizontally with scaleX -1 in right-to-left
                    // layouts, so it mirrors along with the rest of the screen.
                    Image(
                        painter = painterResource(R.drawable.share_item_bg),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp)
                            .graphicsLayer(scaleX = if (LocalLayoutDirection.current == LayoutDirection.Rtl) -1f else 1f),
                        contentScale = ContentScale.FillWidth
                    )}
                // The pager is inset by 96dp below the status bar so that pages start beneath the
                // overlaid head bar (44dp), spacer (6dp) and tabs (44dp), which add up to 94dp.
                // With beyondViewportPageCount set to 1, the neighbouring page on each side is
                // also composed, so each page's visible flag compares its index with currentPage.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .pullToRefresh(
                            isRefreshing = isRefresh.value,
                            state = pullToRefreshState,
                            onRefresh = {
                                scope.launch {
                                    // The indicator shows as refreshing until refreshTab returns
                                    // inside this coroutine. Only the tab on the current page is
                                    // refreshed.
                                    isRefresh.value = true
                                    tabList.getOrNull(pagerState.currentPage)?.let { model.refreshTab(it) }
                                    isRefresh.value = false
                                }
                            }
                        )
                        .fillMaxSize()
                        .statusBarsPadding()
                        .padding(top = 96.dp),
                    beyondViewportPageCount = 1,
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = true,
                ) { page ->
                    VideoPageView(
                        page = page,
                        visible = pagerState.currentPage == page,
                        model = model,
                        onVideoClick = { video, position -> model.onVideoClick(tabList.getOrNull(page), video, position) },
                        onModuleItemClick = { item, position -> model.onModuleItemClick(tabList.getOrNull(page), item, position) }
                    )
                }
                // Declared after the pager, so it paints over the top of every page. On a rank tab
                // it has no background, which lets the 150dp image show through; on other tabs it
                // takes topBgColor.
                SquareContent(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .then(
                            if (tabList.isNotEmpty() && pagerState.currentPage < tabList.size
                                && tabList[pagerState.currentPage].tabTypeValue == TabTypeBinding.TAB_TYPE_RANK
                            ) Modifier else Modifier.background(topBgColor, RectangleShape)
                        ),
                    viewModel = model,
                    pagerState = pagerState
                )
                // The indicator is declared after the head content, so it paints above the head
                // bar and tabs at the top centre.
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = isRefresh.value,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
                // The continue-watch bar needs both a history index of 0 or more and a non-null
                // video. Tapping it asks the view model to play that history entry.
                if (state.historyIndex >= 0 && state.historyVideo != null) {
                    ContinueWatchBar(
                        state.historyIndex,
                        Modifier.padding(bottom = 8.dp).align(Alignment.BottomCenter),
                        state.historyVideo
                    ) {
                        model.playHistory()
                    }
                }
            }
        }
    }
}

/**
 * Overlay with the head bar and the tab row. The tab row appears only once the tab list is
 * non-empty.
 */
@Composable
fun SquareContent(modifier: Modifier = Modifier,viewModel: SquareViewModel,pagerState: PagerState) {
    val tabList by viewModel.tabList.collectAsState()
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SquareHeadView(model = viewModel)
        if(tabList.isNotEmpty()){
            Spacer(modifier = Modifier.height(6.dp))
            // A tap is reported first and then animates the pager. The pager's currentPage change
            // that follows triggers onTabSelected in VideoSquareListScreen.
            SquareTabs(tabList,pagerState){ index ->
                viewModel.onTabClick(index)
                scope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }
        }
    }
}
// 获取条目在可见区域内的高度：条目纵向范围裁剪到 [0, columnCount] 后的长度
fun getVisibleSpan(item: LazyStaggeredGridItemInfo, columnCount: Int): Int {
    // Example: offset 30 above the top (start -30), height 100 and a bound of 50. The start clips
    // to 0 and the end of 70 clips to 50, giving 50. An item from 60 to 80 with a bound of 50
    // gives 50 - 60 = -10, which the last step raises to 0.
    val start = item.offset.y
    val end = item.offset.y + item.size.height

    // start 不小于 0，end 不超过 columnCount
    val clippedStart = start.coerceAtLeast(0)
    val clippedEnd = end.coerceAtMost(columnCount)

    return (clippedEnd - clippedStart).coerceAtLeast(0)
}
