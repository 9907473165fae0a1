/*
 * Resets the action bar controller taken from the room controller.
 */
package com.obronix.av.room.presentation.screen.widget

import viewmodels.RoomController

private suspend fun resetGift(viewModels: RoomController) {
    viewModels.getActionBarController().reset()
}
