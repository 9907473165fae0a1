/*
 * Click handler that records the packet's id as selectedAmount, then tells the view model an
 * amount was chosen.
 */
package com.obronix.av.room.presentation.screen.packet

class SelectAmountAction(
    private val viewModel: CreatePacketDialogViewModel,
    private val packet: PacketStage,
) : Function0<Unit> {
    override fun invoke() {
        // Set first, so onAmountSelected reads the new id.
        viewModel.selectedAmount.value = packet.id
        viewModel.onAmountSelected()
    }

}
