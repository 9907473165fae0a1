/*
 * Polls a room's status from a suspend loop. It waits five seconds, then on each pass queries room
 * info when the network is reported available and calls the leave callback if the room is not
 * hosting. It then waits five seconds again. The loop has no exit of its own and ends only when
 * the calling coroutine is cancelled at a delay.
 */
package com.synomex.feature.video.performance

import app.log.LogHub
import com.obronix.grpc.model.room.QueryRoomInfoRspBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RoomStatusBinding
import com.synomex.base.common.broadcast.NewWorkStateUtils
import com.synomex.base.grpc.GrpcManager
import com.lanvalix.cake.core.ApiResource
import kotlinx.coroutines.delay

/**
 * 轮询房间状态：每 5 秒查询一次，网络可用时请求房间信息，
 * 房间不再直播时离开房间。
 */
internal suspend fun pollRoomState(
    roomInfo: RoomProfileBinding,
    leaveRoomFunction: () -> Unit,
) {
    delay(5000)
    while (true) {
        LogHub.defaultLog.d("GuideVideoRoomWidget: 轮询中")
        // Both flags must agree. Otherwise the query is skipped and only a log line is written.
        if (!NewWorkStateUtils.unavailableState && NewWorkStateUtils.availableState) {
            GrpcManager.roomManagerService.queryRoomInfo(roomInfo.roomId)
                .execute().handle({ success ->
                    (success.data as QueryRoomInfoRspBinding).roomInfo?.let { roomProfile ->
                        if (roomProfile.status != RoomStatusBinding.kHosting.value) {
                            LogHub.defaultLog.d("GuideVideoRoomWidget checkRoomState: 轮询中离开了房间")
                            leaveRoomFunction()
                        }
                    }
                }, { failure -> onRequestFailed(failure) })
        } else {
            LogHub.mainLog.i("checkRoomState: 网络状态不好.锁住.")
        }
        delay(5000)
    }
}

/** 失败回调：记录请求失败 */
internal fun onRequestFailed(failure: ApiResource.Failure) {
    LogHub.mainLog.i("requestRoomState: $failure")
}
