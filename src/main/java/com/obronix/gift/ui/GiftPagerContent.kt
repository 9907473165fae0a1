/*
 * Supplies page content for a two-page gift pager. invoke receives a page index and draws the
 * tab-and-gift panel on page 0 or the backpack panel on page 1, each with a GradientSpacer pinned
 * to its bottom. All inputs come through the constructor and are read during composition, while
 * user actions are forwarded to the view model. Each page gets a callback that launches a
 * coroutine on coroutineScope to scroll tabPagerState to the other page. This is needed because
 * scrollToPage suspends and the callbacks are plain lambdas.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.obronix.gift.ui.cart.BackpackGiftPanel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import giftpanel.PanelData.SeatContent
import app.gift.SelectedGiftCount
import app.gift2.GiftPanelUiState
import app.function.o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftPagerContent(
    val state: GiftPanelUiState,
    val viewModel: GiftPanelViewModel,
    val giftPagerState: PagerState,
    val panelData: SeatContent?,
    val coroutineScope: CoroutineScope,
    val tabPagerState: PagerState,
    val countState: MutableState<SelectedGiftCount>,
) : o<PagerScope, Int, Composer, Int, Unit> {

    @Composable
    override operator fun invoke(
        localPagerScope: PagerScope,
        pagerIndex: Int,
        composer: Composer,
        integer: Int
    ) {
        // Any index other than 0 or 1 matches no branch, so nothing is composed.
        when (pagerIndex) {
            0 -> {
                val tabs = state.tabs
                // The selected tab index passed down comes from the current count in countState,
                // so that shared state decides which tab renders as selected.
                val selectedTabIndex = countState.value.count
                val levelInfo = state.levelInfo.level
                // Captures the state this instance was built with and hands it to selectSeat
                // together with the chosen binding.
                val onSeatSelect: (GiftInfoBinding) -> Unit = { viewModel.selectSeat(state, it) }
                val onTabSelect: (Int) -> Unit = viewModel::selectCount
                // Page 0 moves the tab pager to page 1; page 1's callback below does the reverse.
                val onPagerSync: () -> Unit = { coroutineScope.launch { tabPagerState.scrollToPage(1) } }
                Box(
                    modifier = Modifier
                ) {
                    renderTabAndGifts(
                        viewModel,
                        giftPagerState,
                        panelData,
                        tabs,
                        selectedTabIndex,
                        levelInfo,
                        onSeatSelect,
                        onTabSelect,
                        onPagerSync
                    )
                    // Declared after the panel so it draws on top of the panel's bottom edge.
                    GradientSpacer(modifier = Modifier.align(Alignment.BottomCenter))
                }
            }
            1 -> {
                val levelInfo = state.levelInfo.level
                val onGiftSelect: (GiftInfoBinding) -> Unit = viewModel::selectGift
                val onPagerSync: () -> Unit = { coroutineScope.launch { tabPagerState.scrollToPage(0) } }
                Box(
                    modifier = Modifier
                ) {
                    // Unlike page 0, taps here go to selectGift rather than selectSeat, and no
                    // tabs or count are passed.
                    BackpackGiftPanel(
                        viewModel = viewModel,
                        panelData = panelData,
                        levelInfo = levelInfo,
                        onClick = onGiftSelect,
                        onPagerSync = onPagerSync
                    )
                    GradientSpacer(
                        modifier = Modifier.align(Alignment.BottomCenter)
                    )
                }
            }
        }

    }
}
