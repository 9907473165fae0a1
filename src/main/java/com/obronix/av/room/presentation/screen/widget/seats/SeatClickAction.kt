/*
 * Binds one seat block to the click callback, so a no-argument click forwards that block.
 */
package com.obronix.av.room.presentation.screen.widget.seats

import com.obronix.av.room.model.LayoutInfo

class SeatClickAction(
    val onSeatClick: (LayoutInfo.Block) -> Unit,
    val item: LayoutInfo.Block
) : Function0<Unit> {
    override fun invoke() {
        onSeatClick(item)
    }
}
