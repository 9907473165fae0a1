package com.obronix.av.room.presentation.screen.newuser

import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel

/**
 * Queries the user's free gift (the room-user event it reported with the room id and uid goes
 * through app.tracking, which is not built).
 */
public fun NewUserGiftActivityDialogEffect(userViewModel: UserViewModel, roomViewModel: RoomViewModel) {
    userViewModel.queryUserFreeGift()
}
