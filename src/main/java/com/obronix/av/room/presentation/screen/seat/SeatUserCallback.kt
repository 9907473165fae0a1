/*
 * Handles a seat block click by asking the user view model to show the seated user's info, passing
 * null for an empty seat.
 */
package com.obronix.av.room.presentation.screen.seat

import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.activity.CylaRaViewModels

class SeatUserCallback(
    val activity: CylaRaViewModels,
) : SeatActions {
    override fun onBlockClick(block: LayoutInfo.Block) {
        activity.userViewModel.showUserInfo(block.seatUser?.seatUserInfo?.userInfo)
    }
}
