/*
 * Waits briefly, then requests the gift panel for the seat's live type and queries free gifts, in
 * that order.
 */
package com.obronix.gift.ui

import app.gift.RoomSeatState
import com.obronix.gift.viewmodel.GiftPanelViewModel
import kotlinx.coroutines.delay

internal suspend fun loadGiftPanelDelayed(
    model: GiftPanelViewModel,
    params: RoomSeatState.SeatContent,
) {
    // If the coroutine is cancelled during this pause, neither request starts.
    delay(250L)
    model.fetchGiftPanel(params.liveType, false)
    model.queryUserFreeGift()
}
