/*
 * Click handler that records the packet's id as selectedRank, then calls onRankSelected, which
 * therefore reads the new id.
 */
package com.obronix.av.room.presentation.screen.packet

class SelectPacketAction(
    private val viewModel: CreatePacketDialogViewModel,
    private val packet: PacketStage,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.selectedRank.value = packet.id
        viewModel.onRankSelected()
    }

}
