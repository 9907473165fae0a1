/*
 * Copies the gift panel state into the gift controller's open flag.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.State
import viewmodels.RoomController
import app.gift.RoomSeatState

private suspend fun syncGiftPanelOpen(viewModels: RoomController, giftPanelState: State<RoomSeatState>) {
    // Any value other than Hidden counts as open.
    viewModels.getGiftController().isOpen = giftPanelState.value != RoomSeatState.Hidden
}
