/*
 * HeartbeatSender sends one heartbeat per handleSendHeart call, using the session built from the
 * service's current room profile, and logs only failures.
 */
package com.obronix.av.room.service.impl

import app.log.LogHub
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.toRoomSessionEntity
import com.obronix.av.room.presentation.floatwindow.LiveRoomAppLifeCycleHelper
import com.synomex.base.utils.AppDispatchers
import com.lanvalix.cake.core.ApiResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartbeatSender(
    private val room: RoomAccessor,
    private val service: RoomService
)  {
    fun handleSendHeart() {
        // 房间处于 isConnected 状态且 App 不在前台时，不发送心跳
        if (room.isConnected() && !LiveRoomAppLifeCycleHelper.isAppInFront) {
            return
        }

        AppDispatchers.appScope().launch {
            // 从 service 的 roomProfileFlow 获取数据
            val roomProfile = service.roomProfileFlow.value
            val sessionEntity = roomProfile.toRoomSessionEntity()

            // The request runs on the IO dispatcher, and the result is handled back in the app
            // scope's context.
            val result = withContext(Dispatchers.IO) {
                service.roomHeartbeatReq(sessionEntity)
            }

            // A successful result needs no handling here.
            result.handle(onFailure = { handleHeartbeatFailure(it) })
        }
    }

    private fun handleHeartbeatFailure(failure: ApiResource.Failure) {
        LogHub.networkLog.w("心跳失败：code=${failure.errorCode}, msg=${failure.msg}")
    }

}
