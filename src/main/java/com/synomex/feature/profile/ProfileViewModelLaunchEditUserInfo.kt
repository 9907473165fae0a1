/*
 * Emits a snapshot of the current user info on the action-event stream.
 */
package com.synomex.feature.profile

private suspend fun ProfileViewModel.launchEditUserInfo() {
    // 1. 获取当前的 UserInfo 数据
    val currentInfo = _uiState.value.userInfo

    // 2. 将数据作为事件发射出去
    _actionEvents.emit(currentInfo)
}
