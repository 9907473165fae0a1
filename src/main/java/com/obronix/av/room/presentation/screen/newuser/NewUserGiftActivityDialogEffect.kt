package com.obronix.av.room.presentation.screen.newuser

import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import events.RoomUserEvent
import reporting.EventReporter

/**
 * Queries the user's free gift, then reports a room-user event with the current room id.
 */
public fun NewUserGiftActivityDialogEffect(userViewModel: UserViewModel, roomViewModel: RoomViewModel) {
    userViewModel.queryUserFreeGift()
    val roomId = roomViewModel.currentRoomId()
    // Reads the uid once from the current state.
    val uid = roomViewModel.audioUserInfoFlow.state.value.uid
    EventReporter.report(RoomUserEvent(roomId, uid))
}
