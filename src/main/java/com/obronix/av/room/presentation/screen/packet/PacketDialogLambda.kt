/*
 * Holds the view model, profile binding and dismiss callback so that the instance can show
 * CreatePacketDialog when called with no arguments.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.runtime.Composable

import com.obronix.grpc.model.room.RoomProfileBinding

class PacketDialogLambda(
    private val viewModel: CreatePacketDialogViewModel,
    private val profile: RoomProfileBinding,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        CreatePacketDialog(viewModel, profile, onDismiss)
    }

}
