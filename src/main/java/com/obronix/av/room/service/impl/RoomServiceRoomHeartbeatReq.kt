/*
 * Sends one room heartbeat on the IO dispatcher. The session is wrapped in a RoomSessionMessage
 * and sent as command 200727, and the coroutine suspends until RoomHeartbeatRequestListener
 * resumes it. The reply body is never parsed, so success becomes ApiResource.Success(Unit). A
 * failure from the listener is passed through unchanged.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.RoomSessionEntity
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.lanvalix.corelib.mnet.MNetError
import com.lanvalix.corelib.mnet.Request
import com.synomex.protobuf.RoomSessionMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.LogHub
import app.proto.EmptyMessage
import kotlin.coroutines.suspendCoroutine

internal suspend fun RoomService.roomHeartbeatReq(sessionEntity: RoomSessionEntity): ApiResource<Unit> =
    withContext(Dispatchers.IO) {
        LogHub.networkLog.i("房间心跳: roomId=${sessionEntity.roomId} ")
        val pbRoomSession = sessionEntity.toPbRoomSession()
        val request = Request.newBuilder().apply {
            setCmd(200727)
            setFlagNoAck()

            val roomSessionMessage = RoomSessionMessage.newBuilder().apply {
                setRoomSession(pbRoomSession)
            }.build()

            setBuffer(roomSessionMessage.toByteArray())
        }.build()

        LogHub.webviewLog.d("cmd=${request.cmd} start")

        // The listener is attached before start() so that the callback that resumes this coroutine
        // is in place before the request runs.
        val resource = suspendCoroutine<ApiResource<out ByteArray>> {
            request.listener = RoomHeartbeatRequestListener(request, it)
            request.start()
        }

        if (resource.isSuccess()) {
            val result = runCatching {
                EmptyMessage.newBuilder().build()
                // The block yields Unit no matter what the reply held, so the Failure branch below
                // is reached only if building the message throws.
                Unit
            }
            result
                .mapCatching { ApiResource.Success(it) }
                .getOrElse {
                    it.printStackTrace()
                    ApiResource.Failure(MNetError.Unknown.code, "rsp = $result convert failed, exception = $it")
                }
        } else {
            // Any result that is not a success is cast to Failure and returned as-is, which keeps
            // the listener's error code.
            resource as ApiResource.Failure
        }
    }
