/*
 * Turns the settings form's name, notice and cover into an editRoomInfo call, marking the
 * submission as busy first.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableState
import com.obronix.av.room.presentation.viewmodel.RoomViewModel

/**
 * Room settings submit callback, invoked with the room's name, notice and cover.
 */
class RoomSettingsSubmitAction(
    private val submitting: MutableState<Boolean>,
    private val viewModel: RoomViewModel,
    private val onDone: () -> Unit,
) : Function3<String, String, String, Unit> {
    override fun invoke(name: String, notice: String, cover: String) {
        submitting.value = true
        // editRoomInfo takes the cover first, so the arguments are reordered here, and its
        // completion callback reuses the same state, view model and onDone.
        viewModel.editRoomInfo(cover, name, notice, roomSettingsSaved(submitting, viewModel, onDone))
    }
}
