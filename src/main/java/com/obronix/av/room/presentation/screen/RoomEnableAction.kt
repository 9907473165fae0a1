/*
 * A click handler that asks the room view model to show the notice dialog.
 */
package com.obronix.av.room.presentation.screen

import app.viewmodels.RoomViewModels

class RoomEnableAction(val viewModel: RoomViewModels) : () -> Unit {
    override fun invoke() {
    	viewModel.roomViewModel.showNoticeDialog(true)
    }
}
