/*
 * Forwards a suspend invocation straight to the view model's refreshAvatar.
 */
package com.synomex.feature.profile.fill

/**
 * 刷新头像
 */
class RefreshAvatarLambda(
    private val vm: FillUserInformationViewModel
) {
    suspend operator fun invoke() = vm.refreshAvatar()
}
