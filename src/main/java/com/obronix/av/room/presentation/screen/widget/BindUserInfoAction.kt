/*
 * Wraps a UserViewModel as a plain function value, so it fits where an (AudioUserInfoBinding) ->
 * Unit callback is expected.
 */
package com.obronix.av.room.presentation.screen.widget

import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

class BindUserInfoAction(
    private val viewModel: UserViewModel,
) : ((AudioUserInfoBinding) -> Unit) {

    override fun invoke(binding: AudioUserInfoBinding) {
        viewModel.showUserInfo(binding)
    }
}
