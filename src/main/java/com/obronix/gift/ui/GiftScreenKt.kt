/*
 * Renders a room's gift panel in Compose from a GiftPanelViewModel and the seat state it is shown
 * for. GiftScreen collects the view model's UI state and passes it to GiftPanelScreen, and for
 * DoubleSeat layouts pushes the first selected user into the view model once. GiftPanelScreen
 * reads the selected gift, count level, tab index and combo state from view model flows. It keeps
 * the chosen recipients in local state, replaced by values the view model returns on clicks, and
 * sends count, send and selection actions back to the view model. A combo overlay is drawn over
 * the panel while the combo state is Show and has a gift.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.gift.GiftPanelState
import app.gift.RoomSeatState
import app.gift2.GiftPanelUiState
import app.gift2.SeatUsers
import app.gift2.isLeveledGift
import com.obronix.gift.viewmodel.ComboViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.gift.widget.GiftCombo
import com.obronix.gift.widget.TimestampHolder
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import libx.uikit.util.rememberMutableState

/**
 * Builds the panel as a column: a header picked by gift kind, a divider, avatars, tab pager or
 * empty view, and the count and send row, plus the combo overlay in the enclosing Box.
 */
@Composable
fun GiftPanelScreen(
    modifier: Modifier,
    uiState: GiftPanelUiState,
    model: GiftPanelViewModel,
    params: RoomSeatState.Shown,
) {
    // Read here only so it can be passed to GiftSendButton.
    val context = LocalContext.current

    val scope = rememberCoroutineScope()

    val selectedGift by model.selectedGiftFlow.collectAsStateWithLifecycle()
    // Only DoubleSeat counts as a grid. For other layouts the recipients start as the users marked
    // isSelected; with users A (selected), B and C that is [A], and with none selected it is [A]
    // as the first user.
    val isGrid = params is RoomSeatState.Shown.DoubleSeat
    // Grid panels keep the view model's selection unless nobody is on mic; other panels
    // start with the selected users, or else the first user.
    val selectedUserState =
        rememberMutableState(
            if (isGrid) {
                val current = model.selectedUserState
                if (current is SeatUsers.NoMic) {
                    // An empty resultList falls back to SingleUser() with no arguments.
                    params.resultList.firstOrNull()?.let { SeatUsers.SingleUser(listOf(it)) }
                        ?: SeatUsers.SingleUser()
                } else current
            } else SeatUsers.SingleUser(
                params.resultList.filter { it.isSelected }
                    .ifEmpty { params.resultList.firstOrNull()?.let { listOf(it) } ?: emptyList() }
            )
        )
    // count is the chosen amount, used for sending and as GiftPanel's selectedTab; levels is the
    // list of count options.
    val countLevel by model.levelSelectionFlow.collectAsStateWithLifecycle()
    val levelInfoBinding = uiState.levelInfo
    // Starts at 0 so the tab pager has an index before the flow emits.
    val selectedTabIndex by model.selectedTabIndex.collectAsStateWithLifecycle(0)

    // Drives both GiftPanel's showEmpty (true on Hide) and the combo overlay below.
    val gcomboInfo by model.comboStateFlow.collectAsStateWithLifecycle()

    // One list shared by three parties: collectComboGifts fills it, levelExpRow reads it as
    // addExpList, and the lucky and leveled header branches clear it.
    val testMockGiftCombo = remember { mutableStateListOf<TimestampHolder>() }


    // Keyed on params and liveType, so a change to either cancels the running load and starts a
    // new one.
    LaunchedEffect(params, params.liveType) {
        model.loadOnlineUsers(params)
    }

    // The Unit key starts the collector once, and it stays active for as long as this screen is
    // composed.
    LaunchedEffect(Unit) {
        model.collectComboGifts(testMockGiftCombo)
    }

    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    GiftPanelColors.AccentColor,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // Order matters: a gift with luckyGift == 1 takes the first branch even if
            // isLeveledGift() is also true.
            when {
                selectedGift.giftInfo?.luckyGift == 1 -> {
                    GiftInfoText(
                        modifier = Modifier,
                        giftInfo = selectedGift.giftInfo,
                        luckyTip = uiState.luckyGiftTitle,
                        luckyAmountTxt = uiState.luckyGiftText
                    )
                    // Emptied because the experience row that reads this list is not shown for
                    // lucky gifts.
                    testMockGiftCombo.clear()
                }

                selectedGift.giftInfo?.isLeveledGift() == true -> {
                    GiftItem(
                        modifier = Modifier,
                        binding = selectedGift.giftInfo,
                        onClick = { model.sendSelectedGift(countLevel.count) },
                    )
                    // Emptied for the same reason for leveled gifts.
                    testMockGiftCombo.clear()

                }

                else -> {
                    levelExpRow(
                        modifier = Modifier.padding(horizontal = 12.dp),
                        bucket = selectedUserState.value,
                        giftInfo = selectedGift.giftInfo,
                        count = countLevel.count,
                        rate = if (selectedGift.giftInfo?.luckyGift == 1) uiState.luckyGiftExpr else 100,
                        levelInfo = levelInfoBinding,
                        addExpList = testMockGiftCombo
                    )

                }


            }

            // The divider is hidden only for leveled gifts and also shows when no gift is
            // selected.
            if (selectedGift.giftInfo?.isLeveledGift() != true) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .height(1.dp)
                        .background(colorResource(2131101578))
                )
            }

            Spacer(modifier = Modifier.height(5.dp))

            // User and all clicks replace the local selection with the value the view model
            // returns, while onSelectAllClick opens a user card and leaves the selection
            // unchanged.
            AvatarListSection(
                modifier = Modifier.padding(start = 8.dp, end = 12.dp),
                userList = params.resultList,
                selectedState = selectedUserState.value,
                showAll = isGrid,
                onUserClick = { user ->
                    selectedUserState.value = model.selectUser(params, selectedUserState.value, user)
                },
                onAllClick = {
                    selectedUserState.value = model.selectAllUsers(params, selectedUserState.value)
                },
                onSelectAllClick = { model.openUserCard(params, selectedUserState.value) },
            )

            Spacer(modifier = Modifier.height(2.dp))

            // With no tabs, a fixed 320dp empty view takes the pager's place.
            if (uiState.tabs.isNotEmpty()) {
                val pagerState = rememberPagerState { 1 }
                // The start page is clamped to a valid tab: index 5 with 3 tabs opens page 2, and
                // -1 opens page 0.
                val animScrolling = rememberPagerState(
                    initialPage = selectedTabIndex.coerceIn(0, uiState.tabs.lastIndex)
                ) { uiState.tabs.size }

                // Keep the tab pager on the selected tab
                LaunchedEffect(selectedTabIndex, uiState.tabs.size) {
                    // The same clamp is applied again because the effect reruns when the tab count
                    // shrinks.
                    val target = selectedTabIndex.coerceIn(0, uiState.tabs.lastIndex)
                    if (animScrolling.currentPage != target) {
                        animScrolling.animateScrollToPage(target)
                    }
                }

                // The outer pager has a single page. Tab paging goes through animScrolling, which
                // GiftPagerContent receives with the coroutine scope.
                HorizontalPager(state = pagerState) {

                    GiftPagerContent(
                        uiState = uiState,
                        model = model,
                        animScrolling = animScrolling,
                        params = params,
                        scope = scope,
                        pagerState = pagerState,
                        maxLevelData = countLevel,
                    )
                }
            } else {
                GiftEmptyContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(320.dp)
                )
            }

            // Sending is enabled only when a gift is selected and the recipients' seatCount is
            // nonzero. onTabSelected sends the gift with the tapped count, and onGiftSelected does
            // nothing.
            GiftPanel(
                modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                enabled = (selectedGift.giftInfo != null) && (selectedUserState.value.seatCount != 0),
                showEmpty = gcomboInfo is GiftPanelState.Hide,
                gifts = countLevel.levels,
                selectedTab = countLevel.count,
                onGiftCountChange = { level -> model.setCountLevel(level) },
                onTabSelected = { count ->
                    model.sendGift(selectedGift.giftInfo, params, selectedUserState.value, count)
                },
                onGiftSelected = {},
            ) {
                // Passed as GiftPanel's trailing content slot.
                GiftSendButton(model = model, params = params, context = context, selectedGift = selectedGift)
            }

        }

        // Combo overlay at the bottom end while a combo is running
        when (val comboState = gcomboInfo) {
            is GiftPanelState.Show -> {

                // Obtained only while the combo state is Show, from the nearest
                // ViewModelStoreOwner.
                val comboViewModel = viewModel<ComboViewModel>()

                if (comboState.giftState.giftInfo != null) {

                    // Controls whether the combo guide is visible, and tapping the combo hides it
                    // through hideComboGuide.
                    val anyGifting by comboViewModel.showComboGuideState.collectAsStateWithLifecycle()

                    GiftCombo(
                        modifier = Modifier.align(Alignment.BottomEnd).padding(bottom = 12.dp),
                        isPanel = true,
                        isVisible = anyGifting,
                        combo = comboState,
                        giftPanelViewModel = model,
                        onClick = { comboViewModel.hideComboGuide() },
                    )
                }
            }

            is GiftPanelState.Hide -> Unit
        }
    }
}
/**
 * Entry point that collects the view model's UI state and hands it to GiftPanelScreen.
 */
@Composable
fun GiftScreen(
    modifier: Modifier,
    giftPanelViewModel: GiftPanelViewModel,
    params: RoomSeatState.Shown,
) {
    // Kept as State and read through value, so each emission recomposes the panel.
    val uiState = giftPanelViewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The Box gets a fresh Modifier, and the caller's modifier is applied to GiftPanelScreen
    // instead.
    Box(modifier = Modifier) {
        GiftPanelScreen(modifier = modifier, uiState = uiState.value, params = params, model = giftPanelViewModel)
    }

    // Runs once per entry into composition. Only DoubleSeat params with a user marked isSelected
    // reach setStaticUserSelected, and only the first such user is passed.
    LaunchedEffect(Unit) {
        (params as? RoomSeatState.Shown.DoubleSeat)?.let { grid ->
            grid.resultList.find { it.isSelected }?.let {
                giftPanelViewModel.setStaticUserSelected(it)
            }
        }
    }
}
