package com.obronix.av.room.presentation.screen.seat

import com.obronix.av.room.model.LayoutInfo

/** A live seat's taps: the seat itself, and its mic switch. */
interface SeatCallbacks {
    fun bindBlock(block: LayoutInfo.Block)

    fun onMicToggle(enabled: Boolean)
}
