/*
 * Reacts to a chosen seat block: a video seat switches the room to video mode when RTC video is
 * off, and an event records whether the seat is video.
 */
package com.obronix.av.sense.dialog

import app.analytics.dsl.sendEvent
import app.tracking.EnabledEventLambda
import app.viewmodels.RoomViewModels
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.SeatType

internal fun applySeatType(
    block: LayoutInfo.Block,
    viewModels: RoomViewModels,
) {
    if (block.seatType == SeatType.VIDEO && viewModels.avViewModel.getRtcManager().getSettings().isVideoEnabled == false) {
        viewModels.avViewModel.enableVideoMode()
    }
    sendEvent(EnabledEventLambda(block.seatType == SeatType.VIDEO))
}
