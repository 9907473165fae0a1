/*
 * Loads a user's video tags and stores the returned data in the profile UI state.
 */
package com.synomex.feature.profile

import app.log.LogHub
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.update
import apiresult.awaitResult

internal suspend fun ProfileViewModel.getVideoTags(uid: Long) {
    val result = GrpcManager.getVideoService().getVideoTags(uid).execute()
    // State changes only when the call succeeds.
    result.awaitResult(false) { success ->
        _uiState.update { it.copy(videoTagsBinding = success.data) }
        LogHub.getMainLog().i("getVideoTags: 获取Tags接口成功")
    }
}
