/*
 * Wraps UserViewModel.showUserInfo as a (AudioUserInfoBinding) -> Unit, so it can be passed
 * wherever that callback type is expected.
 */
package com.obronix.av.room.presentation.screen.widget

import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

class UserInfoBindingHandler(val viewModel: UserViewModel) : (AudioUserInfoBinding) -> Unit {
    override fun invoke(audioUserInfoBinding: AudioUserInfoBinding) {
        viewModel.showUserInfo(audioUserInfoBinding)
    }
}
