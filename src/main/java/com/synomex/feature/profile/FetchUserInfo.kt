/*
 * Fetches a user's profile and merges the reply into the view model's _uiState. Basic info goes to
 * userInfo and to updateProfileUserInfo, extra info to the photo wall fields and sent coins, and
 * anything missing from the reply leaves the old values untouched.
 */
package com.synomex.feature.profile

import androidx.lifecycle.viewModelScope
import apiresult.awaitResult
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub.mainLog
/**
 * 拉个人信息
 */
internal suspend fun ProfileViewModel.fetchUserInfo(uid: Long) {
    mainLog.i("fetchUserInfo uid=$uid")
    val resource = GrpcManager.userService.getUserInfo(uid).execute()
    resource.awaitResult(false) { result ->
        mainLog.i("fetchUserInfo uid=$uid, result=$result")
        val binding = result.data.userInfo
        // 更新个人基本资料
        if (binding != null) {
            // Runs as its own coroutine, so the state updates below don't wait for it and their
            // order relative to it isn't fixed.
            viewModelScope.launch {
                updateProfileUserInfo(binding)
            }
            // 更新UI状态
            result.data.extraUserInfo?.let { extraUserInfo ->
                if (extraUserInfo.photoWallList.isEmpty()) {
                    // showPhotoWall is only cleared here and is never set back to true, in an
                    // update separate from the photo wall fields.
                    _uiState.update { it.copy(showPhotoWall = false) }
                }
                _uiState.update {
                    it.copy(
                        userInfo = binding,
                        photoWall = extraUserInfo.photoWallList,
                        sentCoins = extraUserInfo.sendGiftGold,
                        photoWallIsEmpty = extraUserInfo.photoWallList.isEmpty()
                    )
                }
            } ?: run {
                // Without extra info, only userInfo changes; the photo wall and sent coins keep
                // their earlier values.
                _uiState.update { it.copy(userInfo = binding) }
            }
        } else {
            // 更新UI状态
            result.data.extraUserInfo?.let { extraUserInfo ->
                if (extraUserInfo.photoWallList.isEmpty()) {
                    _uiState.update { it.copy(showPhotoWall = false) }
                }
                _uiState.update {
                    it.copy(
                        photoWall = extraUserInfo.photoWallList.ifEmpty { emptyList() },
                        photoWallIsEmpty = extraUserInfo.photoWallList.isEmpty()
                    )
                }
            }
        }
    }
}
