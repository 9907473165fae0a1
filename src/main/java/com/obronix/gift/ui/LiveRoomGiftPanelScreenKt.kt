/*
 * Draws a live-room gift panel: a header chosen by the selected gift's kind, an optional seat-user
 * picker, a tabbed gift area, a send bar and, while the view model reports it, a combo overlay.
 * Every piece of state comes from GiftPanelViewModel flows collected with lifecycle awareness, and
 * each user action goes back to the view model with the seat content and the shared receiver
 * state. Two one-time effects start panel setup and fill a local list of expanded gifts that the
 * receiver header reads. LiveRoomGiftScreen wraps the panel, feeds it wealth info and notifies the
 * seat content once the panel has been composed.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.background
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obronix.gift.viewmodel.ComboViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.gift.widget.GiftCombo
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.synomex.base.ext.noRippleClickable
import app.gift2.GiftPanelUiState
import app.gift2.SeatUsers
import giftpanel.isSpecialGift
import giftroom.GiftPanelParams.SeatContent
import app.gift.GiftPanelState
import libx.uikit.util.rememberUpdatedMutableState

@Composable
fun LiveRoomGiftPanelScreen(
    modifier: Modifier,
    uiState: GiftPanelUiState,
    model: GiftPanelViewModel,
    seat: SeatContent,
) {
    val comboUIState by model.comboStateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    val giftUIState by model.selectedGiftFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()

    val isGrid = seat is SeatContent.Grid
    // The selection is recomputed on every recomposition and written into one updated mutable
    // holder, so the click handlers given to the view model read and change the same object the
    // header and send bar display.
    val userState = rememberUpdatedMutableState(
        if (isGrid) {
            // Grid seats use the view model's selection; every other seat kind derives it from the
            // users' own isSelected flags.
            if (model.selectedUserState is SeatUsers.NoMic) {
                // Nobody selected yet: fall back to the first seat user
                val user = seat.users.firstOrNull()
                if (user != null) SeatUsers.SingleUser(listOf(user)) else SeatUsers.SingleUser()
            } else {
                model.selectedUserState
            }
        } else {
            val u = seat.users
            // Users [a, b(selected), c(selected)] give [b, c]; with no selected user only [a] is
            // used; an empty user list gives an empty SingleUser.
            val selectedUsers = u.filter { it.isSelected }.takeIf { it.isNotEmpty() } ?: u.firstOrNull()?.let {
                listOf(
                    it
                )
            } ?: emptyList()
            SeatUsers.SingleUser(selectedUsers)
        }
    )

    val levelInfoState by model.levelSelectionFlow.collectAsStateWithLifecycle()
    // Keyed on Unit, so setup runs once per entry into composition; a later change to seat does
    // not run it again.
    LaunchedEffect(Unit) {
        model.initGiftPanel(seat)
    }
    // Remembered so the same list survives recomposition; collectExpandGifts fills it and
    // GiftReceiverHeader reads it, so a new instance would detach the two.
    val expand = remember { SnapshotStateList<GiftInfoBinding>() }
    LaunchedEffect(Unit) {
        model.collectExpandGifts(expand)
    }

    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(GiftPanelBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        ) {
            val gift = giftUIState.giftInfo
            // The lucky check comes first, so a gift that is both lucky and special gets the lucky
            // header.
            if (gift != null && gift.luckyGift == 1) {
                LuckyGiftHeader(Modifier, giftUIState.giftInfo, uiState.luckyGiftInfo, uiState.luckyGiftRule)
            } else if (gift != null && gift.isSpecialGift()) {
                SpecialGiftHeader(Modifier, giftUIState.giftInfo) { model.onSpecialGiftEvent(it) }
            } else {
                val selectedGift = giftUIState.giftInfo
                GiftReceiverHeader(
                    Modifier.padding(horizontal = 12.dp),
                    userState.value,
                    selectedGift,
                    levelInfoState.count,
                    if (selectedGift != null && selectedGift.luckyGift == 1) uiState.luckyGiftMaxCount else 100,
                    uiState.receiverInfo,
                    expand,
                )
            }
            val currentGift = giftUIState.giftInfo
            // The divider is left out for special gifts, the same case that shows the special
            // header.
            if (currentGift == null || !currentGift.isSpecialGift()) {
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .height(1.dp)
                        .background(colorResource(2131101578), RectangleShape)
                )
            }
            Spacer(Modifier.height(5.dp))
            // The picker's callbacks pass the holder itself so the view model can update the
            // selection in place.
            if (seat.showUserList) {
                SeatUserSelector(
                    Modifier.padding(horizontal = 12.dp),
                    seat.users,
                    userState.value,
                    isGrid,
                    { user -> model.onSeatUserClick(seat, user, userState) },
                    { model.onSelectAllUsers(seat, userState) },
                )
            }

            val selectedTabIndex by model.selectedTabIndex.collectAsStateWithLifecycle(0)
            val tabs = uiState.tabs
            // Clamped because coerceIn throws when lastIndex is -1; e.g. index 5 with 3 tabs opens
            // page 2, and no tabs gives 0.
            val initialPage = if (tabs.isEmpty()) 0 else selectedTabIndex.coerceIn(0, tabs.lastIndex)
            val pagerState = rememberPagerState(initialPage = initialPage) { tabs.size }
            if (tabs.isNotEmpty()) {
                // A one-page outer pager with user scrolling turned off hosts GiftTabPage, which
                // gets both pager states.
                val tabPagerState = rememberPagerState { 1 }
                // Scrolls again whenever the selected index or tab count changes, clamped the same
                // way as the initial page.
                LaunchedEffect(selectedTabIndex, tabs.size) {
                    pagerState.scrollToPage(selectedTabIndex.coerceIn(0, tabs.lastIndex))
                }
                HorizontalPager(state = tabPagerState, userScrollEnabled = false) {
                    GiftTabPage(uiState, model, pagerState, seat, tabs, scope, tabPagerState, levelInfoState)
                }
            } else {
                GiftEmptyView(
                    Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                )
            }

            // Sending is enabled only with a gift chosen and at least one receiver; the third
            // argument is true while no combo is showing.
            GiftSendBar(
                Modifier.padding(top = 4.dp, bottom = 8.dp),
                giftUIState.giftInfo != null && userState.value.selectedCount() > 0,
                comboUIState is GiftPanelState.Hide,
                levelInfoState.countOptions,
                levelInfoState.count,
                { count -> model.selectCount(count) },
                { count ->
                    model.sendGift(
                        giftUIState.giftInfo,
                        tabs.getOrNull(pagerState.currentPage),
                        seat,
                        userState.value,
                        count
                    )
                },
                { reportGiftSendClick(giftUIState.giftInfo, tabs.getOrNull(pagerState.currentPage), seat) },
            ) {
                // The balance view is the send bar's trailing content and gets the current gift.
                GiftBalanceView(model, seat, context, giftUIState.giftInfo)
            }
            // Pads by the navigation bar height so the panel colour extends under the system bar.
            Spacer(
                Modifier
                    .background(GiftPanelBackground, RectangleShape)
                    .navigationBarsPadding()
            )
        }

        // Drawn inside the Box after the Column, so the combo overlay sits on top of the panel at
        // its bottom end.
        when (val giftState = comboUIState) {
            is GiftPanelState.Show -> {
                // The combo view model is looked up only while the state is Show, and the overlay
                // appears only when that state carries a gift.
                val vm: ComboViewModel = viewModel()
                if (giftState.giftState.gift != null) {
                    val flag by vm.comboVisibleFlow.collectAsStateWithLifecycle()
                    GiftCombo(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(bottom = 12.dp),
                        isFull = flag,
                        comboVisible = giftState,
                        giftPanelViewModel = model,
                        comboAction = { vm.onComboFinish() }
                    )
                }
            }

            is GiftPanelState.Hide -> Unit
        }
    }
}

@Composable
fun LiveRoomGiftScreen(
    modifier: Modifier,
    giftPanelViewModel: GiftPanelViewModel,
    params: SeatContent
) {
    // Reading .value in composition makes this screen recompose on each wealth-info emission.
    val uiState = giftPanelViewModel.wealthInfoFlow.collectAsStateWithLifecycle().value
    // Swallow clicks so they do not reach what lies beneath the panel
    Box(modifier = modifier.noRippleClickable {}, contentAlignment = Alignment.Companion.TopStart) {
        LiveRoomGiftPanelScreen(modifier = Modifier, uiState = uiState, model = giftPanelViewModel, seat = params)
    }
    // Keyed on Unit, so onPanelShown fires once per entry into composition, after the first frame
    // is composed.
    LaunchedEffect(Unit) {
        params.onPanelShown()
    }
}
