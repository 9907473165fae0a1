/*
 * Sends a gift-panel button analytics event with button type "2" for the current room, but only
 * while a gift is selected. It is called as a no-argument lambda and reads the selection and pager
 * page when called, not when built.
 */
package com.obronix.gift.ui

import app.analytics.dsl.sendEvent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.gift2.GiftTabUi
import com.obronix.gift.ui.state.SelectedGiftState
import common.GiftPanelButtonEvent
import app.gift.RoomSeatState

class GiftExposureReporter(
    private val selectedState: MutableState<SelectedGiftState>,
    private val gifts: List<GiftTabUi>,
    private val pagerState: PagerState,
    private val roomInfo: RoomSeatState.SeatContent
) : () -> Unit {

    override fun invoke() {
        if (selectedState.value.giftInfo == null) return
        // The pager page is clamped into 0..lastIndex, or 0..0 when the list is empty, so page 5
        // with three tabs reads tab 2. An empty list still gives null, and tabId is then sent
        // empty.
        val currentTab = gifts.getOrNull(
            pagerState.currentPage.coerceIn(0..(gifts.lastIndex.takeIf { it >= 0 } ?: 0))
        )
        sendEvent(
            GiftPanelButtonEvent(
                roomId = roomInfo.roomId.toString(),
                liveId = roomInfo.liveId.toString(),
                vjUid = roomInfo.vjUid.toString(),
                buttonType = "2",
                tabId = currentTab?.realTabId?.toString().orEmpty()
            )
        )
    }
}
