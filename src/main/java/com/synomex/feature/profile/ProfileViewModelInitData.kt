/*
 * Copies nickname, avatar, gender and birthday from each account emission into the displayed user
 * info, leaving its other fields as they were.
 */
package com.synomex.feature.profile

import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * The call suspends until the account flow completes.
 */
private suspend fun ProfileViewModel.initData() {
    // Mirror account changes into the displayed user info
    AccountFlowManager.userInfoFlow.collectLatest { userAccountInfo ->
        _uiState.update { it.copy(
            userInfo = it.userInfo.copy(
                nickname = userAccountInfo.nickname,
                avatar = userAccountInfo.avatar,
                gender = userAccountInfo.gender,
                birthday = userAccountInfo.birthday,
            )
        ) }
    }
}
