/*
 * Shows the incoming seat-invite card inside a box. Accepting calls inviteUp and closes at once.
 * The decorate path closes only when decorateUp's callback reports true, so a false result leaves
 * the card open.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.grpc.model.room.AudioInviteCallNtyBinding

@Composable
fun BoxScope.SeatInviteOverlay(
    inviteCall: AudioInviteCallNtyBinding,
    onClose: () -> Unit,
    viewModel: SeatViewModel
) {
    InviteCard(
        inviteCall = inviteCall,
        close = onClose,
        onInviteToRoom = {
            viewModel.inviteUp()
            onClose()
        },
        onDecorate = {
            viewModel.decorateUp {
                if (it) {
                    onClose()
                }
            }
        }
    )
}
