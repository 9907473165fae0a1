/*
 * Reads the stored user info from AccountManager's store, logs it and writes it into the UI
 * state's userInfoBinding, passing it through a UserInfoUpdated event object.
 */
package com.synomex.feature.main.ui.square

import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.flow.update
import app.log.LogHub
internal suspend fun SquareViewModel.onUserInfoChanged(userInfo: UserInfoBinding) {
    val vipInfo = AccountManager.getUserInfoMkv().userInfo
    LogHub.feature().i("initData: 更新用户信息 $vipInfo")
    val event = SquareViewModel.UiEvent.UserInfoUpdated(vipInfo)
    _uiState.update { it.copy(userInfoBinding = event.userInfo) }
}
