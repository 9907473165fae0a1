/*
 * Saves a new room notice: when invoked with the notice text, it sends the profile's current cover
 * and title unchanged, together with that text, to the view model's room-info edit, with onSuccess
 * wrapped in a SwitchActionFunction.
 */
package com.obronix.av.room.presentation.dialog

import app.tracking.SwitchActionFunction
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding

class AnnouncementSubmitHandler(
    val viewModel: RoomViewModel,
    val roomProfile: RoomProfileBinding,
    val onSuccess: () -> Unit
) : Function1<String, Unit> {
    override fun invoke(notice: String) {
        val cover = roomProfile.cover
        val title = roomProfile.title
        val onSuccess = onSuccess
        val switchActionFunction = SwitchActionFunction(onSuccess, 5)
        viewModel.editRoomInfo(cover, title, notice, switchActionFunction)
    }
}
