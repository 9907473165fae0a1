/*
 * Adapts the view model's user-info display call to a plain function type, so widgets can take it
 * as a callback.
 */
package com.obronix.av.room.presentation.screen.widget

import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

internal class UserInfoUpdateCallback(
    private val viewModel: UserViewModel
) : (AudioUserInfoBinding) -> Unit {
    override fun invoke(binding: AudioUserInfoBinding) {
        viewModel.showUserInfo(binding)
    }
}
