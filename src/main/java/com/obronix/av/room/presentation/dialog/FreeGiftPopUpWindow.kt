package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.presentation.viewmodel.GrowthViewModel

/*
 * The new-user free-gift pop-up's two calls on GrowthViewModel (NewUserGiftRoomDialog), which no
 * file holds; written from their calls.
 */

/** Hides or shows the pop-up (dismissing it passes false), as the room's nav action does. */
fun GrowthViewModel.closeFreeGiftPopupWindow(visible: Boolean) {
    freeGiftPopUpVisible.value = visible
}

/** Runs while the pop-up shows: it has been shown, so the one-shot timer that asks for it stops. */
suspend fun GrowthViewModel.newUserGiftEffect() {
    newUserGiftTimer?.cancel()
    newUserGiftTimer = null
}
