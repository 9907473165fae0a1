/*
 * Sends a single GiftPanelShow tracking event with the seat's live id converted to a string and
 * its source.
 */
package com.obronix.gift.ui

import app.codes.GiftClickEvent
import app.gift.RoomSeatState
import app.tracking.EventReporter

internal fun reportGiftPanelShow(params: RoomSeatState.SeatContent) {
    EventReporter.reportGiftAction(
        liveId = params.liveId.toString(),
        giftClickEvent = GiftClickEvent.GiftPanelShow,
        source = params.source,
    )
}
