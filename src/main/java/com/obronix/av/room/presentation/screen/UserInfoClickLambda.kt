/*
 * Forwards a clicked user's info binding to the user view model, which shows that user's info.
 */
package com.obronix.av.room.presentation.screen

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import viewmodels.RoomViewModelHolder

class UserInfoClickLambda(
    private val viewModelHolder: RoomViewModelHolder
) : (AudioUserInfoBinding) -> Unit {
    override fun invoke(user: AudioUserInfoBinding) {
        viewModelHolder.userViewModel.showUserInfo(user)
    }
}
