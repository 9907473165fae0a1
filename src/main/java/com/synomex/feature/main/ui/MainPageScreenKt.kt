/*
 * Builds the main screen: a horizontal pager of tab pages with a bottom tab bar, or an edit bar
 * while the collect list is being edited. MainPageScreen reads the selected tab and the badge
 * flags from several view models, moves the pager to the selected tab's page, and passes the tab
 * list and flags down through MainBottomBar to MainBottomBarContent. MainBottomBarContent lays out
 * one MainBottomItem per entry. Each item reports its icon bounds back up so the bar can anchor a
 * bubble popup over a LiveRoomItem, and tapping a tab or the bubble runs the shared tab-click
 * callback. A floating recent-history view is composed after the pager on most tabs, and a popup
 * dialog is composed on every tab.
 */
package com.synomex.feature.main.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.pxToDp
import com.synomex.base.widget.compose.AnchorPopup
import com.synomex.base.widget.compose.OnResumeEffect
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.main.ui.history.HistoryWatchFloatView
import com.synomex.feature.main.ui.history.HistoryWatchViewModel
import com.synomex.feature.main.vm.LiveRoomItem
import com.synomex.feature.main.vm.MainPageItem
import com.synomex.feature.main.vm.MainUIViewModel
import com.obronix.im.im.presentation.viewmodel.MessageListViewModel
import com.synomex.feature.collect.CollectViewModel
import com.synomex.feature.main.ui.me.MeViewModel
import com.synomex.feature.collect.EditingPage
import com.synomex.feature.collect.SelectBar
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.ui.square.onPagePause
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.launch

/**
 * Passes each argument unchanged, in the same order, to MainBottomBarContent and adds no state or
 * layout of its own.
 */
@Composable
fun MainBottomBar(
    modifier: Modifier,
    bottomItemList: SnapshotStateList<MainPageItem>,
    selectTab: MainPageType,
    showMeRedDot: Boolean,
    showMeSubRedDot: Boolean,
    unreadCount: Int,
    onClearUnread: () -> Unit,
    onItemClick: (MainPageItem) -> Unit,
    onLiveTabBubbleDismiss: () -> Unit,
) {
    MainBottomBarContent(
        modifier,
        bottomItemList,
        selectTab,
        showMeRedDot,
        showMeSubRedDot,
        unreadCount,
        onClearUnread,
        onItemClick,
        onLiveTabBubbleDismiss,
    )
}

/**
 * Stacks a 0.5 dp divider, a 3.5 dp spacer and the 52 dp row of tabs, 56 dp in all, then a spacer
 * as tall as the navigation bar inset. After the column it may show a bubble popup over the icon
 * of a LiveRoomItem.
 */
@Composable
fun MainBottomBarContent(
    modifier: Modifier,
    bottomItemList: SnapshotStateList<MainPageItem>,
    selectTab: MainPageType,
    showMeRedDot: Boolean,
    showMeSubRedDot: Boolean,
    unreadCount: Int,
    onClearUnread: () -> Unit,
    onItemClick: (MainPageItem) -> Unit,
    onLiveTabBubbleDismiss: () -> Unit,
) {
    // Holds only the latest report from a LiveRoomItem, since only those items write their icon
    // bounds here on each layout. The popup appears only when that item has non-empty bubble
    // text.
    var bubbleAnchor by remember { mutableStateOf<Pair<MainPageItem, Rect>?>(null) }
    Column(
        modifier
            .fillMaxWidth()
            .background(Color(0x0D0A0B13)),
    ) {
        // This hairline, the 3.5 dp spacer and the 52 dp row add up to 56 dp, the same height
        // MainPageScreen uses for bottomBarHeight and for the select bars.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(Color(0x1AFFFFFF)),
        )
        Spacer(
            Modifier
                .height(3.5.dp)
                .fillMaxWidth()
                .background(colorResource(2131099856)),
        )
        Row(
            Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(colorResource(2131099856)),
        ) {
            // Set for every item: only type 3 shows the unread count.
            var badgeCount = unreadCount
            // With unreadCount 5 and item types 1, 3, 4 in that order, the type 1 item shows 0.
            // The type 3 item shows 5 and the type 4 item
            // shows 0.
            for (item in bottomItemList) {
                val showRedDot: Boolean
                // Types 4 and 2 take their red dot from the Me flags and call onClearUnread while
                // composing. Type 3 turns on the dot whenever unreadCount is above zero. With
                // unreadCount 2, the type 3 item gets badge 2 and showRedDot true, but
                // MainBottomItem draws the number and skips the dot.
                if (item.type == 4) {
                    onClearUnread()
                    showRedDot = showMeRedDot
                    badgeCount = 0
                } else if (item.type == 3) {
                    showRedDot = unreadCount > 0
                    badgeCount = unreadCount
                } else if (item.type == 2) {
                    onClearUnread()
                    showRedDot = showMeSubRedDot
                    badgeCount = 0
                } else {
                    showRedDot = false
                    badgeCount = 0
                }
                // weight(1f) gives every tab an equal share of the row width, so with four items
                // each gets a quarter.
                MainBottomItem(
                    Modifier.weight(1f),
                    item,
                    selectTab,
                    showRedDot,
                    badgeCount,
                    onItemClick,
                    onLiveTabBubbleDismiss,
                    { anchorItem, rect -> if (anchorItem is LiveRoomItem) bubbleAnchor = anchorItem to rect },
                )
            }
        }
        // The bottom inset comes from WindowInsets in pixels and is converted with pxToDp, so the
        // colored spacer fills the area behind the navigation bar.
        val density = LocalDensity.current
        Spacer(
            Modifier
                .height(WindowInsets.navigationBars.getBottom(density).pxToDp())
                .background(colorResource(2131099856))
                .fillMaxWidth(),
        )
    }
    // This block is composed after the column, and the popup is placed at the stored
    // root-coordinate rect of the icon. Tapping the bubble text runs the same onItemClick as
    // tapping the tab. If the subtitle turns empty, nothing is drawn, but the stored anchor stays.
    bubbleAnchor?.let { (item, rect) ->
        if (item is LiveRoomItem && item.subtitleState.value.isNotEmpty()) {
            AnchorPopup(rect) {
                Text(
                    text = item.subtitleState.value,
                    modifier = Modifier.noRippleClickable { onItemClick(item) },
                )
            }
        }
    }
}

/**
 * Draws one tab: an icon over a title, with the selected color and icon when the item's page
 * equals selectTab, plus an optional badge at the icon's top end. The whole cell is the click
 * target, and it has no ripple.
 */
@Composable
fun MainBottomItem(
    modifier: Modifier,
    mainBottomItemBean: MainPageItem,
    selectTab: MainPageType,
    showRedDot: Boolean,
    badgeCount: Int,
    onItemClick: (MainPageItem) -> Unit,
    onLiveTabBubbleDismiss: () -> Unit,
    onAnchorRectChange: (MainPageItem, Rect) -> Unit,
) {
    val icon: Int
    val textColor: Color
    if (selectTab == mainBottomItemBean.page) {
        textColor = Color(0xFFB1FB5C)
        icon = mainBottomItemBean.selectedIconRes
    } else {
        textColor = Color(0x4DFFFFFF)
        icon = mainBottomItemBean.iconRes
    }
    Box(
        modifier = modifier
            .fillMaxHeight()
            .noRippleClickable { onItemClick(mainBottomItemBean) },
        contentAlignment = Alignment.Center,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
        ) {
            val (iconRef, badgeRef) = createRefs()
            // Keyed on the item, so onLiveTabBubbleDismiss runs when this item leaves composition
            // or when the cell is recomposed with a different item. In MainPageScreen that
            // callback calls mainViewModel.dismissLiveTabBubble().
            DisposableEffect(mainBottomItemBean) {
                onDispose { onLiveTabBubbleDismiss() }
            }
            // onGloballyPositioned reports the icon's bounds in root coordinates after each layout
            // that places it. MainBottomBarContent stores that value as the popup anchor.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    }
                    .onGloballyPositioned { onAnchorRectChange(mainBottomItemBean, it.boundsInRoot()) },
            )
            // A count takes precedence over the dot: badgeCount 3 with showRedDot true shows only
            // "3". Both forms share badgeRef and place their top-start at the icon's top-end
            // corner.
            if (badgeCount > 0) {
                Text(
                    text = badgeCount.toString(),
                    modifier = Modifier.constrainAs(badgeRef) {
                        top.linkTo(iconRef.top)
                        start.linkTo(iconRef.end)
                    },
                )
            } else if (showRedDot) {
                Box(
                    Modifier
                        .constrainAs(badgeRef) {
                            top.linkTo(iconRef.top)
                            start.linkTo(iconRef.end)
                        }
                        .size(8.dp)
                        .background(Color.Red, CircleShape),
                )
            }
        }
        // The title sits at the bottom center of the full-height cell while the icon block is
        // pinned to the top, so the two split the 52 dp row height.
        Text(
            text = mainBottomItemBean.title,
            modifier = Modifier.align(Alignment.BottomCenter),
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.W800,
        )
    }
}

/**
 * Every view model defaults to the one returned by viewModel(), so each is scoped to the
 * surrounding ViewModelStoreOwner unless the caller passes its own.
 */
@Composable
fun MainPageScreen(
    mainViewModel: MainUIViewModel = viewModel(),
    historyWatchViewModel: HistoryWatchViewModel = viewModel(),
    collectViewModel: CollectViewModel = viewModel(),
    messageListViewModel: MessageListViewModel = viewModel(),
    forYouViewModel: ForYouViewModel = viewModel(),
    squareViewModel: SquareViewModel = viewModel(),
    meViewModel: MeViewModel = viewModel(),
) {
    // loadRecentVideo runs through OnResumeEffect. The Square view model's onPagePause runs on
    // each ON_PAUSE of the current lifecycle owner.
    OnResumeEffect(null) { historyWatchViewModel.loadRecentVideo() }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { squareViewModel.onPagePause() }
    val selectTab = mainViewModel.selectTab.collectAsState().value
    // The pager starts on the selected tab's page and has one page per bottom item, so four items
    // give pages 0 to 3.
    val pagerState = rememberPagerState(initialPage = selectTab.page) { mainViewModel.bottomItemList.size }
    val scope = rememberCoroutineScope()
    // Re-runs mainPageScreenDefaultTabEffect each time the collected selectTab changes and cancels
    // any run still in progress.
    LaunchedEffect(selectTab) {
        mainPageScreenDefaultTabEffect(selectTab)
    }
    val currentTab = mainViewModel.selectTab.collectAsState().value
    // Moves the pager to the new tab without animation. It reads selectTab.value when the
    // coroutine runs, not the captured key. The scroll runs in the remembered scope, so it is not
    // cancelled when the key changes again.
    LaunchedEffect(currentTab) {
        scope.launch { pagerState.scrollToPage(mainViewModel.selectTab.value.page) }
    }
    val bottomSelectTab = mainViewModel.selectTab.collectAsState().value
    val showMeRedDot by meViewModel.showRedDot.collectAsStateWithLifecycle()
    var unreadCount = messageListViewModel.unreadCount.collectAsStateWithLifecycle().value
    val showMeSubRedDot = meViewModel.showSubRedDot.collectAsStateWithLifecycle().value
    // Remembered once. Because it is a SnapshotStateList, items added or removed later still
    // recompose the bar and change the pager's page-count lambda.
    val bottomItemList = remember { mainViewModel.bottomItemList }
    // Remembered per view model and scope, so the tab bar receives the same click handler across
    // recompositions.
    val onTabClick = remember(mainViewModel, scope) { MainPageTypeSelector(mainViewModel, scope) }
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(2131099856)),
    ) {
        // isFirstShow is one state object shared by every page of the pager. bottomBarHeight is
        // passed on as its raw dp number, 56f.
        val isFirstShow = remember { mutableStateOf(true) }
        val bottomBarHeight = remember { 56.dp }
        Box(Modifier) {
            // userScrollEnabled is false, so swipes do not change pages, and the scroll effect
            // above moves the pager to the selected tab. MainPagerContent returns a function that
            // is called with the pager's scope and the page index to draw each page.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier,
                userScrollEnabled = false,
            ) { page ->
                MainPagerContent(
                    mainViewModel,
                    collectViewModel,
                    bottomBarHeight.value,
                    squareViewModel,
                    meViewModel,
                    selectTab,
                    isFirstShow,
                ).invoke(this, page)
            }
            pagerState.currentPage
            // Reads the view model's current value directly. The edit-bar choice happens only on
            // the CollectList tab, and every other tab gets the normal bottom bar.
            if (mainViewModel.selectTab.value is MainPageType.CollectList) {
                // While the collect list is in an edit state, the edit bar replaces the bottom
                // bar. Each edit state deletes from its own list (after CollectScreen's confirm).
                when (val editState = collectViewModel.uiState.collectAsStateWithLifecycle().value.editPage) {
                    is EditingPage.CollectEditingPage -> {
                        // Gives the edit bar the bottom bar's 56 dp height plus navigation bar
                        // padding, so it covers the same strip. Select-all goes through
                        // collectViewModel.
                        SelectBar(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .navigationBarsPadding()
                                .fillMaxWidth()
                                .height(56.dp),
                            editState.collectionSelectList,
                            { collectViewModel.onSelectAll() },
                        )
                    }
                    is EditingPage.HistoryEditingPage -> {
                        // Uses the history selection list instead of the collection list, with the
                        // same select-all callback.
                        SelectBar(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .navigationBarsPadding()
                                .fillMaxWidth()
                                .height(56.dp),
                            editState.historySelectList,
                            { collectViewModel.onSelectAll() },
                        )
                    }
                    // With no edit page open, the collect list shows the same bottom bar as every
                    // other tab.
                    EditingPage.NonePage -> {
                        MainBottomBar(
                            Modifier.align(Alignment.BottomCenter),
                            bottomItemList,
                            bottomSelectTab,
                            showMeRedDot,
                            showMeSubRedDot,
                            unreadCount,
                            { unreadCount = 0 },
                            onTabClick,
                            { mainViewModel.dismissLiveTabBubble() },
                        )
                    }
                }
            } else {
                MainBottomBar(
                    Modifier.align(Alignment.BottomCenter),
                    bottomItemList,
                    bottomSelectTab,
                    showMeRedDot,
                    showMeSubRedDot,
                    unreadCount,
                    { unreadCount = 0 },
                    onTabClick,
                    { mainViewModel.dismissLiveTabBubble() },
                )
            }
        }
    }
    // The recent-history float view is left out on the ForYou, CollectList and LiveRoom tabs. Its
    // 56 dp bottom padding matches the bar height, and the 44 dp top padding is added to the
    // status bar inset.
    if (mainViewModel.selectTab.value !is MainPageType.ForYou &&
        mainViewModel.selectTab.value !is MainPageType.CollectList &&
        mainViewModel.selectTab.value !is MainPageType.LiveRoom
    ) {
        HistoryWatchFloatView(
            Modifier
                .padding(top = 44.dp, bottom = 56.dp)
                .statusBarsPadding()
                .navigationBarsPadding(),
            historyWatchViewModel,
        )
    }
    // Composed last on every tab, after the optional float view.
    MainPopUpDialog(mainViewModel)
}
