/*
 * Adapts a badge callback into a no-argument function that calls onBadgeClick with the stored
 * badge when invoked.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import com.obronix.av.room.model.RoomBadge

class ItemClickAction(
    val onBadgeClick: (RoomBadge) -> Unit,
    val badge: RoomBadge,
) : () -> Unit {
    override fun invoke() {
        onBadgeClick(badge)
    }
}
