/*
 * Holds one background and the view model, and each call passes that background and the
 * changeToSelf flag on to requestChangeRoomBg.
 */
package com.obronix.av.room.customization

import com.obronix.grpc.model.customization.BackgroundInfoBinding

internal class RoomBgChangeAction(
    private val viewModel: CustomizationViewModel,
    private val roomBgInfo: BackgroundInfoBinding
) : (Boolean) -> Unit {
    override fun invoke(changeToSelf: Boolean) {
        viewModel.requestChangeRoomBg(roomBgInfo, changeToSelf)
    }
}
