/*
 * The action logs first, then calls showInviteToAgencyBubble with false on the given room view
 * model.
 */
package com.obronix.av.room.presentation.screen

import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import app.log.LogHub
class HideInviteBubbleAction(val viewModel: RoomViewModel) : () -> Unit {
    override fun invoke() {
        LogHub.room.d("showInviteToAgencyBubble false")
        viewModel.showInviteToAgencyBubble(false)
    }
}
