/*
 * Change-request callback for one fixed avatar. It forwards the avatar and the applySelf flag to
 * requestChangeAvatar on the view model.
 */
package com.obronix.av.room.customization

import com.obronix.grpc.model.customization.AvatarInfoBinding

internal class AvatarTabUIRequestChange(
    private val viewModel: CustomizationViewModel,
    private val avatarInfo: AvatarInfoBinding
) : (Boolean) -> Unit {
    override fun invoke(applySelf: Boolean) {
        viewModel.requestChangeAvatar(avatarInfo, applySelf)
    }
}
