/*
 * Replaces userInfoState's value, so userInfoFlow collectors receive the given user info.
 */
package com.synomex.feature.profile

import com.obronix.grpc.model.user.UserInfoBinding

internal fun ProfileViewModel.setUserInfoState(userInfo: UserInfoBinding) {
    userInfoState.value = userInfo
}
