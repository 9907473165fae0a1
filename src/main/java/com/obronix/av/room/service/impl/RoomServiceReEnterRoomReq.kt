package com.obronix.av.room.service.impl

import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.lanvalix.corelib.mnet.MNetError
import com.lanvalix.corelib.mnet.Request
import com.synomex.protobuf.JoinRoomRequest
import com.synomex.protobuf.LiveRoomInfo2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.LogHub
import kotlin.coroutines.suspendCoroutine

internal suspend fun RoomService.reEnterRoomReq(
    sessionEntity: RoomSessionEntity,
    token: String?,
    extra: JoinRoomExtraInfo?,
    enterRoomSource: LiveChatroomEnterSource,
): ApiResource<LiveRoomInfo2> = withContext(Dispatchers.IO) {
    val pbRoomSession = sessionEntity.toPbRoomSession()
    val joinRoomRequestBuilder = JoinRoomRequest.newBuilder().apply {
        setRoomSession(pbRoomSession)
        if (!token.isNullOrBlank()) {
            setToken(token)
        }

        // Join source is set when extra is absent (as 0) or joinType is non-zero; the entry
        // source's code set below replaces it before the request is built.
        if (extra == null || extra.getJoinType() != 0) {
            setJoinSource(extra?.getJoinType() ?: 0)
        }

        // Only joinType 2 carries the anchor's uid in the extend map.
        if (extra?.getJoinType() == 2) {
            putExtendMap("from_uid", sessionEntity.anchorUid.toString())
        }
    }

    val code = enterRoomSource.sourceCode
    // Set on the builder before build(), so the request serialized below carries the entry source
    joinRoomRequestBuilder.setJoinSource(code)
    val joinRoomRequestOri = joinRoomRequestBuilder.build()

    val request: Request = Request.newBuilder().apply {
        setCmd(200721)
        // Serializes the request built with the source code applied.
        setBuffer(joinRoomRequestOri.toByteArray())
    }.build()

    LogHub.webviewLog.d("cmd=${request.cmd} start")

    val resource = suspendCoroutine<ApiResource<out ByteArray>> {
        request.listener = ReEnterRoomRequestListener(request, it)
        request.start()
    }

    if (resource.isSuccess()) {
        val result = runCatching {
            // The cast holds because isSuccess was checked; a parse exception becomes Failure with
            // MNetError.Unknown.
            LiveRoomInfo2.parseFrom((resource as ApiResource.Success<out ByteArray>).data)
        }
        result
            .mapCatching { ApiResource.Success(it) }
            .getOrElse {
                it.printStackTrace()
                ApiResource.Failure(MNetError.Unknown.code, "rsp = $result convert failed, exception = $it")
            }
    } else {
        // Any non-success resource is treated as Failure.
        resource as ApiResource.Failure
    }
}
