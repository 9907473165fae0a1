/*
 * Wraps a LiveMultiMicViewModel as an (AudioUserInfoBinding, Boolean) -> Unit, so code that holds
 * only a function type reaches hostProgressApplyListUser with both arguments unchanged.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

/** 将申请列表中的用户及其处理结果转交给 ViewModel。 */
class UserStateHandler(
    private val viewModel: LiveMultiMicViewModel
) : (AudioUserInfoBinding, Boolean) -> Unit {
    override fun invoke(user: AudioUserInfoBinding, refuse: Boolean) {
        viewModel.hostProgressApplyListUser(user, refuse)
    }
}
