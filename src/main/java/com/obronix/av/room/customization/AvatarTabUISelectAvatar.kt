/*
 * No-argument callback that calls selectAvatar on the view model with one fixed avatar each time
 * it is invoked.
 */
package com.obronix.av.room.customization

import com.obronix.grpc.model.customization.AvatarInfoBinding

internal class AvatarTabUISelectAvatar(
    private val viewModel: CustomizationViewModel,
    private val avatarInfo: AvatarInfoBinding
) : () -> Unit {
    override fun invoke() {
        viewModel.selectAvatar(avatarInfo)
    }
}
