package com.obronix.av.room.presentation.screen.layout

import com.obronix.av.room.presentation.viewmodel.RoomViewModel

/** The top bar row's menu button: opens the room's tools sheet (as RoomActionRunnable's kind 1 does). */
class OnRoomActionClick(val roomViewModel: RoomViewModel) : () -> Unit {
    override fun invoke() = roomViewModel.showMoreMenuDialog(true)
}
