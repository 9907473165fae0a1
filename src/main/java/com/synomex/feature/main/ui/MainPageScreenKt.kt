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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.sysnotify.PopTypeBinding
import com.obronix.im.im.presentation.viewmodel.MessageListViewModel
import com.obronix.stat.mtd.PopUpSource
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.ext.NetworkImage
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.pxToDp
import com.synomex.base.widget.compose.AnchorPopup
import com.synomex.base.widget.compose.OnPauseEffect
import com.synomex.base.widget.compose.OnResumeEffect
import libx.uikit.text.StrokeText
import com.synomex.feature.collect.CollectEditBottomBar
import com.synomex.feature.collect.CollectEditState
import com.synomex.feature.collect.CollectViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.main.ui.history.HistoryWatchFloatView
import com.synomex.feature.main.ui.history.HistoryWatchViewModel
import com.synomex.feature.main.ui.me.MeViewModel
import com.synomex.feature.main.ui.reclive.MainRecLiveDialog
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.vm.LiveRoomItem
import com.synomex.feature.main.vm.MainPageItem
import com.synomex.feature.main.vm.MainUIViewModel
import dialog.SquareShortcutDialog
import kotlinx.coroutines.launch
import com.synomex.common.widget.CommonButton

@Composable
fun MainPopUpDialog(mainViewModel: MainUIViewModel) {
    val popUpState by mainViewModel.popUpState.collectAsStateWithLifecycle()
    val selectTab = mainViewModel.selectTab.collectAsState().value
    // Maps the pop-up type to the source reported with its clicks.
    val popUpSource = remember(popUpState) {
        when (popUpState?.popUpItemBinding?.popTypeValue) {
            null, PopTypeBinding.PCommon -> PopUpSource.Common
            PopTypeBinding.PRecommendedVideo -> PopUpSource.RecommendedVideo(popUpState?.popUpItemBinding?.cid ?: "")
            PopTypeBinding.PH5Task -> PopUpSource.H5Task
            PopTypeBinding.PFirstLogin -> PopUpSource.FirstLogin
            PopTypeBinding.PLiveTask -> PopUpSource.LiveTask
            PopTypeBinding.PToLiveTask -> PopUpSource.ToLiveTask
            PopTypeBinding.PToAudioTask -> PopUpSource.ToAudioTask
            PopTypeBinding.PRenewVip -> PopUpSource.RenewVip
            PopTypeBinding.PCoinSubRwd -> PopUpSource.CoinSubReward
            PopTypeBinding.PAdUnlock -> PopUpSource.AdUnlock
        }
    }
    // Pop-ups show only on the VideoSquare tab, plus LiveTask pop-ups on the LiveRoom tab. On
    // other tabs the pending pop-up state is kept but nothing is drawn.
    if (selectTab is MainPageType.VideoSquare ||
        (popUpState?.popUpItemBinding?.popTypeValue == PopTypeBinding.PLiveTask && selectTab is MainPageType.LiveRoom)
    ) {
        val popUpItem = popUpState?.popUpItemBinding
        if (popUpItem != null) {
            var isClosing by remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            // isClosing makes repeated back presses dismiss only once. It is remembered inside the
            // non-null branch, so it resets when the pop-up item goes away and a new one arrives.
            BackHandler(enabled = true) {
                if (!isClosing) {
                    isClosing = true
                    scope.launch { mainViewModel.dismissPopUp(popUpState) }
                }
            }
            // Renew and ad-unlock pop-ups use their own screens. For both, confirming and closing
            // each report the event first and then dismiss.
            if (popUpSource == PopUpSource.RenewVip) {
                RenewSubscriptionDialogScreen(
                    popUpItem,
                    {
                        mainViewModel.onPopUpClick(popUpItem, popUpSource)
                        mainViewModel.dismissPopUp(popUpState)
                    },
                    {
                        mainViewModel.onPopUpClose(popUpItem, popUpSource)
                        mainViewModel.dismissPopUp(popUpState)
                    },
                )
                // Leaves the composable early, so the generic image layout below is never drawn
                // for this type. The back handler above is already registered and still dismisses
                // it.
                return
            }
            if (popUpSource == PopUpSource.AdUnlock) {
                AdUnlockDialog(
                    popUpItem,
                    {
                        mainViewModel.onPopUpClick(popUpItem, popUpSource)
                        mainViewModel.dismissPopUp(popUpState)
                    },
                    {
                        mainViewModel.onPopUpClose(popUpItem, popUpSource)
                        mainViewModel.dismissPopUp(popUpState)
                    },
                )
                return
            }
            // The empty click handler swallows taps on the scrim so nothing underneath receives
            // them. Tapping outside the card therefore does not dismiss it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.6f))
                    .noRippleClickable { },
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Padding comes before width, so the outer box is 40 + 295 + 40 = 375dp wide
                    // with a 295 by 394dp card inside.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 40.dp)
                            .width(295.dp)
                            .height(394.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Tapping the image reports a click but leaves the pop-up open, whereas
                        // the button and close icon also dismiss it.
                        NetworkImage(
                            popUpItem.imgUrl,
                            Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .fillMaxSize()
                                .noRippleClickable { mainViewModel.onPopUpClick(popUpItem, popUpSource) },
                            contentDescription = "",
                        )
                        if (popUpItem.button.isNotEmpty()) {
                            // 263dp centered in the 295dp card leaves 16dp on each side, matching
                            // the 16dp bottom padding.
                            CommonButton(
                                modifier = Modifier
                                    .padding(bottom = 16.dp)
                                    .width(263.dp)
                                    .align(Alignment.BottomCenter)
                                    .height(48.dp),
                                text = popUpItem.button,
                                fontSize = 16,
                                onClick = {
                                    mainViewModel.onPopUpClick(popUpItem, popUpSource)
                                    mainViewModel.dismissPopUp(popUpState)
                                },
                            )
                        }
                        // The floating label shows only for the two to-task types, and only when
                        // floatText is non-empty.
                        if (popUpSource == PopUpSource.ToLiveTask || popUpSource == PopUpSource.ToAudioTask) {
                            val floatText = popUpState?.popUpItemBinding?.floatText
                            if (!floatText.isNullOrEmpty()) {
                                // The first padding places the border 91dp from the top and 30dp
                                // from the end. The second padding puts 12dp of space inside the
                                // border.
                                Row(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(top = 91.dp, end = 30.dp)
                                        .border(2.dp, Color.Black, RectangleShape)
                                        .padding(horizontal = 12.dp)
                                        .height(38.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    StrokeText(
                                        popUpState?.popUpItemBinding?.floatText ?: "",
                                        style = TextStyle(
                                            color = Color(0xFFF7C300),
                                            fontSize = 24.sp,
                                            fontWeight = FontWeight(800),
                                        ),
                                        strokeColor = Color.Black,
                                        strokeWidth = 2.dp,
                                    )
                                    Spacer(Modifier.width(2.dp))
                                    Text(
                                        text = stringResource(2131951972),
                                        color = Color.Black,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(800),
                                    )
                                }
                            }
                        }
                    }
                    Image(
                        painter = painterResource(2131231826),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .size(36.dp)
                            .noRippleClickable {
                                // Reports the close before dismissing, so the event still refers
                                // to the item being shown.
                                mainViewModel.onPopUpClose(popUpItem, popUpSource)
                                mainViewModel.dismissPopUp(popUpState)
                            },
                    )
                }
            }
        }
    }
}

@Composable
fun MainDialogs(
    mainViewModel: MainUIViewModel,
    recLiveDialogViewModel: MainRecLiveDialogViewModel,
    squareViewModel: SquareViewModel,
) {
    val showRecLiveDialog by recLiveDialogViewModel.showDialog.collectAsState()
    MainPopUpDialog(mainViewModel)
    if (showRecLiveDialog) {
        MainRecLiveDialog(recLiveDialogViewModel)
    }
    val shortcutDialogData = squareViewModel.shortcutDialogData
    if (shortcutDialogData != null) {
        SquareShortcutDialog(shortcutDialogData) { squareViewModel.onShortcutDialogDismiss(it) }
    }
}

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
    // Holds only the latest report, since every item writes its icon bounds here on each layout.
    // The popup appears only when that last reporter is a LiveRoomItem with non-empty bubble
    // text.
    var bubbleAnchor by remember { mutableStateOf<Pair<MainPageItem, Rect>?>(null) }
    Column(
        modifier
            .fillMaxWidth()
            .background(Color(0x0D0A0B13)),
    ) {
        // The 0.5dp divider, the 3.5dp strip and the 52dp row add up to 56dp. This matches
        // bottomBarHeight and the 56dp edit bar.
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
            // Carried over between items: only types 2, 3 and 4 set it.
            var badgeCount = unreadCount
            // With unreadCount 5 and item types 1, 3, 4 in that order, the type 1 item shows 5
            // because it inherits the starting value. The type 3 item shows 5 and the type 4 item
            // shows 0.
            for (item in bottomItemList) {
                val showRedDot: Boolean
                // This runs during composition, not on a click, so every pass that reaches a type
                // 4 item zeroes the caller's count. The badge here is forced to 0.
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
                }
                MainBottomItem(
                    Modifier.weight(1f),
                    item,
                    selectTab,
                    showRedDot,
                    badgeCount,
                    onItemClick,
                    onLiveTabBubbleDismiss,
                    { anchorItem, rect -> bubbleAnchor = anchorItem to rect },
                )
            }
        }
        val density = LocalDensity.current
        // Extends the bar's background under the navigation bar by the bottom inset, converted
        // from pixels to dp.
        Spacer(
            Modifier
                .height(WindowInsets.navigationBars.getBottom(density).pxToDp())
                .background(colorResource(2131099856))
                .fillMaxWidth(),
        )
    }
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
    // An item counts as selected only when its tab equals the current tab, which switches both the
    // text color and the icon.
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
            // When this item leaves composition or is replaced, the live tab bubble is dismissed
            // so it does not stay anchored to a stale position.
            DisposableEffect(mainBottomItemBean) {
                onDispose { onLiveTabBubbleDismiss() }
            }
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
            // A numeric badge takes precedence, and the red dot shows only when the count is 0 or
            // less.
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
        Text(
            text = mainBottomItemBean.title,
            modifier = Modifier.align(Alignment.BottomCenter),
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.W800,
        )
    }
}

@Composable
fun MainPageScreen(
    mainViewModel: MainUIViewModel = hiltViewModel(),
    squareViewModel: SquareViewModel = hiltViewModel(),
    meViewModel: MeViewModel = hiltViewModel(),
    messageListViewModel: MessageListViewModel = hiltViewModel(),
    historyWatchViewModel: HistoryWatchViewModel = hiltViewModel(),
    collectViewModel: CollectViewModel = hiltViewModel(),
    forYouViewModel: ForYouViewModel = hiltViewModel(),
    recLiveDialogViewModel: MainRecLiveDialogViewModel = hiltViewModel(),
) {
    OnResumeEffect(null) { historyWatchViewModel.refresh() }
    OnPauseEffect { squareViewModel.onPagePause() }
    val selectTab = mainViewModel.selectTab.collectAsState().value
    // The page count follows bottomItemList, and each tab's page index must fall inside it. The
    // start page comes from the tab selected at first composition.
    val pagerState = rememberPagerState(initialPage = selectTab.page) { mainViewModel.bottomItemList.size }
    val scope = rememberCoroutineScope()
    LaunchedEffect(selectTab) {
    }
    val currentTab = mainViewModel.selectTab.collectAsState().value
    // Runs whenever the selected tab changes and jumps straight to its page without animation.
    // Since user swiping is disabled, tab selection is the only way pages change.
    LaunchedEffect(currentTab) {
        scope.launch { pagerState.scrollToPage(mainViewModel.selectTab.value.page) }
    }
    val bottomSelectTab = mainViewModel.selectTab.collectAsState().value
    val showMeRedDot by meViewModel.showRedDot.collectAsStateWithLifecycle()
    // Declared var so the bar's clear callback can set it to 0. It is a plain local, so the next
    // recomposition reads the flow's value again.
    var unreadCount = messageListViewModel.serviceUnreadCountFlow.collectAsStateWithLifecycle().value
    val showMeSubRedDot = meViewModel.showSubRedDot.collectAsStateWithLifecycle().value
    // Keeps the same list instance across recompositions, so the bar observes that
    // SnapshotStateList directly.
    val bottomItemList = remember { mainViewModel.bottomItemList }
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(2131099856)),
    ) {
        // A single flag shared by every pager page, so whichever page consumes it first affects
        // the others.
        val isFirstShow = remember { mutableStateOf(true) }
        val bottomBarHeight = remember { 56.dp }
        Box(Modifier) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier,
                userScrollEnabled = false,
            ) { page ->
                MainPagerContent(
                    mainViewModel,
                    collectViewModel,
                    bottomBarHeight.value,
                    meViewModel,
                    squareViewModel,
                    selectTab,
                    isFirstShow,
                ).invoke(this, page)
            }
            // Reading the flow's value directly stays current because the collectAsState calls
            // above recompose this function on each tab change.
            if (mainViewModel.selectTab.value is MainPageType.CollectList) {
                // While the collect list is in an edit state, the edit bar replaces the bottom
                // bar. Each edit state deletes from its own list.
                when (val editState = collectViewModel.uiState.collectAsStateWithLifecycle().value.editState) {
                    is CollectEditState.CollectEditing -> {
                        CollectEditBottomBar(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .navigationBarsPadding()
                                .fillMaxWidth()
                                .height(56.dp),
                            editState.list,
                            { collectViewModel.deleteSelectedCollect() },
                        )
                    }
                    is CollectEditState.HistoryEditing -> {
                        CollectEditBottomBar(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .navigationBarsPadding()
                                .fillMaxWidth()
                                .height(56.dp),
                            editState.list,
                            { collectViewModel.deleteSelectedHistory() },
                        )
                    }
                    // Only the idle state shows the normal bottom bar on the collect tab.
                    CollectEditState.Idle -> {
                        MainBottomBar(
                            Modifier.align(Alignment.BottomCenter),
                            bottomItemList,
                            bottomSelectTab,
                            showMeRedDot,
                            showMeSubRedDot,
                            unreadCount,
                            { unreadCount = 0 },
                            { item -> scope.launch { mainViewModel.onBottomItemClick(item) } },
                            { mainViewModel.dismissLiveTabBubble() },
                        )
                    }
                }
            } else {
                // Reading currentPage here subscribes this scope to page changes, so the bar
                // recomposes when the pager moves.
                pagerState.currentPage
                MainBottomBar(
                    Modifier.align(Alignment.BottomCenter),
                    bottomItemList,
                    bottomSelectTab,
                    showMeRedDot,
                    showMeSubRedDot,
                    unreadCount,
                    { unreadCount = 0 },
                    { item -> scope.launch { mainViewModel.onBottomItemClick(item) } },
                    { mainViewModel.dismissLiveTabBubble() },
                )
            }
        }
    }
    // The history float view is hidden on the ForYou, CollectList and LiveRoom tabs. The 56dp
    // bottom padding keeps it above the bottom bar.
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
    // Placed last so the dialogs draw above the pager, the bottom bar and the float view.
    MainDialogs(mainViewModel, recLiveDialogViewModel, squareViewModel)
}
