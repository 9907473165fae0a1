/*
 * Copies a user info binding's nickname and avatar into the fill view model's state, replacing any
 * current values.
 */
package com.synomex.feature.profile.fill

import com.obronix.grpc.model.user.UserInfoBinding

/**
 * 应用用户信息到 ViewModel：
 * - 将昵称与头像写入对应 StateFlow。
 */
class UserInfoApplier(
    private val viewModel: FillUserInformationViewModel
) {
    suspend operator fun invoke(userInfo: UserInfoBinding) {
        viewModel.nicknameState.value = userInfo.nickname
        viewModel.avatarFlow.value = userInfo.avatar
    }
}
