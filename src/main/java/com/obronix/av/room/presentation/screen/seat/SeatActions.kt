package com.obronix.av.room.presentation.screen.seat

import com.obronix.av.room.model.LayoutInfo

/** A tap on a seat's user. */
interface SeatActions {
    fun onBlockClick(block: LayoutInfo.Block)
}
