package com.obronix.av.room.presentation.screen.layout

import app.room.layout.RoomSettings
import com.obronix.av.room.presentation.viewmodel.RoomViewModel

/**
 * The room's drag settled ([isLargeScreen]: on the Center anchor, the room's layers on screen); the test
 * build keeps where it was left.
 */
fun RoomViewModel.saveTestVersionRoomOffset(isLargeScreen: Boolean) {
    RoomSettings.testVersionRoomLarge = isLargeScreen
}
