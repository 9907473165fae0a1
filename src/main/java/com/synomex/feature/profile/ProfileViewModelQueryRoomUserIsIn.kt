/*
 * Queries the room manager service for the user's room status and stores the reply in the profile
 * UI state; a failure is only logged and leaves the state unchanged.
 */
package com.synomex.feature.profile

import app.log.LogHub
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.update

internal suspend fun ProfileViewModel.queryRoomUserIsIn(uid: Long) {
    val result = GrpcManager.getRoomManagerService().queryRoomUserIsIn(uid).execute()
    result.handle(
        { success ->
            _uiState.update { it.copy(queryRoomUserIsInReplyBinding = success.data) }
            LogHub.getMainLog().i("queryRoomUserIsIn: 获取房间状态接口成功")
        },
        { failure ->
            LogHub.getMainLog().i("queryRoomUserIsIn: 获取房间状态接口失败$failure")
        }
    )
}
