/*
 * Renders one page of the gift panel's outer pager as a Compose page-content function. Page 0
 * shows the gift tab list and page 1 the backpack panel, each in a Box with a gradient spacer
 * drawn over it. Each call builds fresh callback objects from the held state. Selection changes go
 * through GiftSelectionChangeHandler, and tab-switch actions get the tab pager state and the scope
 * so they can move that pager. Any other page index draws nothing.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obronix.gift.ui.cart.BackpackGiftPanel
import app.gift2.GiftPanelUiState
import app.gift2.GiftTabUi
import com.obronix.gift.viewmodel.GiftPanelViewModel
import app.tracking.EventParamLambda
import app.tracking.ParamMapper
import app.gift.RoomSeatState
import app.gift.SelectedGiftCount

class GiftPagerContent2(
    private val panelData: GiftPanelUiState,
    private val viewModel: GiftPanelViewModel,
    private val pagerState: PagerState,
    private val roomInfo: RoomSeatState.SeatContent,
    private val gifts: List<GiftTabUi>,
    private val scope: kotlinx.coroutines.internal.c_2,
    private val tabPagerState: PagerState,
    private val selectedIndexState: MutableState<SelectedGiftCount>
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(
        pagerScope: PagerScope,
        pageIndex: Int,
        composer: Composer,
        changed: Int
    ) {
        when (pageIndex) {
            0 -> {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.b
                ) {
                    // The count is read from the selected count state on every call rather than
                    // captured at construction, while levelId comes from the panel data given to
                    // the constructor.
                    renderTabAndGifts(
                        giftPanelViewModel = viewModel,
                        pagerState = pagerState,
                        roomInfo = roomInfo,
                        gifts = gifts,
                        currentCount = selectedIndexState.value.count,
                        levelId = panelData.levelInfo.level,
                        onSelectionChanged = GiftSelectionChangeHandler(gifts, viewModel, roomInfo),
                        onExposure = EventParamLambda(viewModel, 7),
                        onPageChanged = GiftListTabSwitchAction(tabPagerState, scope)
                    )
                    // Drawn after the list, so it sits on top of the list inside the Box and is
                    // positioned by the given alignment.
                    GiftPanelDivider.GradientSpacer(
                        modifier = Modifier.align(Alignment.i)
                    )
                }
            }

            1 -> {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.b
                ) {
                    // Shares the view model, room and level with page 0, but its exposure and
                    // tab-switch callbacks are separate objects built for the backpack.
                    BackpackGiftPanel(
                        viewModel = viewModel,
                        roomInfo = roomInfo,
                        levelId = panelData.levelInfo.level,
                        onExposure = ParamMapper(viewModel, 4),
                        onNavigateToTab = BackpackTabSwitchAction(tabPagerState, scope)
                    )
                    GiftPanelDivider.GradientSpacer(
                        modifier = Modifier.align(Alignment.i)
                    )
                }
            }
        }
    }
}
