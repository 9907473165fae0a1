/*
 * Runs follow-up work after joining a room: it checks the user's own ban status, loads audiences
 * and managers for audio-only rooms, then requests the host follow relation.
 */
package com.obronix.av.room.service.impl

import app.log.LogHub
import com.obronix.av.room.model.toRoomSessionEntity
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun UserService.onJoinRoomSuccessTasks(scope: CoroutineScope, roomInfo: RoomProfileBinding) {
    // 获取一下自己的禁言状态
    scope.launch {
        // This runs in its own coroutine, so banState may be set after this function returns.
        val entity = roomInfo.toRoomSessionEntity()
        val uid = AccountManager.getUid()
        banState.value = getBanStatus(entity, uid).status
        LogHub.getInstance().i("我自己的禁言情况: ${banState.value}")
    }

    // Other live types skip both list loads.
    if (roomInfo.toRoomSessionEntity().liveType == LiveTypeBinding.kAudioOnly) {
        // 语聊房: 拉取第一页观众与管理员列表
        fetchFirstPageAudiences()
        getManagerList(roomInfo.roomId, true)
    }

    // 获取房主与我的关注关系
    requestOwnerFollowStatus(roomInfo.hostUid)
}
