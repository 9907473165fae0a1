/*
 * Sends one heartbeat for the room currently held in roomProfileFlow, and only logs a warning if
 * it fails.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.toRoomSessionEntity
import app.log.LogHub

internal suspend fun RoomService.sendHeartBeatReq() {
    val entity = roomProfileFlow.value.toRoomSessionEntity()
    roomHeartbeatReq(entity).handle(onFailure = { failure ->
        LogHub.networkLog.w("心跳失败：code=${failure.errorCode}, msg=${failure.msg}")
    })
}
