/*
 * Handles a change of the selected tab page in the gift list. It looks up that tab's gift in the
 * view model and makes it the selected plain gift. When the tab exists, it also reports a
 * tab-select analytics event.
 */
package com.obronix.gift.ui

import app.analytics.dsl.sendEvent
import app.gift2.GiftTabUi
import com.obronix.gift.ui.state.SelectedGiftState
import com.obronix.gift.viewmodel.GiftPanelViewModel
import common.GiftTabSelectEvent
import app.log.LogHub
import app.gift.RoomSeatState

class GiftSelectionChangeHandler(
    private val gifts: List<GiftTabUi>,
    private val viewModel: GiftPanelViewModel,
    private val roomInfo: RoomSeatState.SeatContent
) : (Int) -> Unit {

    override fun invoke(pageIndex: Int) {
        val currentTab = gifts.getOrNull(pageIndex)
        // The gift is found by tabId, while the event below reports realTabId. An out-of-range
        // index leaves both the tab and the gift null.
        val gift = currentTab?.let { viewModel.giftsById[it.tabId] }
        LogHub.getMainLog()
            .d("GiftScreen: selected change ${gift?.name} ${gift?.price}")

        // This runs even when the gift is null, so the selection becomes a PlainGiftItem wrapping
        // null.
        viewModel.onSelectGift(SelectedGiftState.PlainGiftItem(gift))

        currentTab?.let { tab ->
            sendEvent(
                GiftTabSelectEvent(
                    roomId = roomInfo.roomId.toString(),
                    liveId = roomInfo.liveId.toString(),
                    vjUid = roomInfo.vjUid.toString(),
                    tabId = tab.realTabId.toString(),
                    0
                )
            )
        }
    }
}
