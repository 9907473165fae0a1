/*
 * Binds one background to the view model, so each no-argument call passes it to selectBackground.
 */
package com.obronix.av.room.customization

import com.obronix.grpc.model.customization.BackgroundInfoBinding

internal class RoomBgSelectAction(
    private val viewModel: CustomizationViewModel,
    private val roomBgInfo: BackgroundInfoBinding
) : () -> Unit {
    override fun invoke() {
        viewModel.selectBackground(roomBgInfo)
    }
}
