/*
 * Builds a JoinRoomReq from the session, the join extras, the extend map and the password, then
 * sends it over the TCP request channel as cmd 200705 with retries set to 5 and an 8-second
 * timeout. The coroutine suspends until a listener callback resumes it with either the raw reply
 * bytes or the error code. Reply bytes are parsed into LiveRoomInfo2, and a parse exception
 * becomes a Failure carrying MNetError.Unknown's code.
 */
package com.obronix.av.room.service.impl

import app.log.LogHub
import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.grpc.tcp.ErrorLoggingListener
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.lanvalix.corelib.mnet.MNetError
import com.lanvalix.corelib.mnet.Request
import com.synomex.protobuf.JoinRoomReq
import com.synomex.protobuf.LiveRoomInfo2
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun RoomService.enterRoomReqTcp(
    sessionEntity: RoomSessionEntity,
    extra: JoinRoomExtraInfo?,
    enterRoomSource: LiveChatroomEnterSource,
    extend: Map<String, String>?,
    password: String?
): ApiResource<LiveRoomInfo2> {
    val builder = Request.newBuilder()
    val sessionPb = sessionEntity.toPbRoomSession()

    // 当传入的 h5Source > 0 时，优先使用传入的 h5Source。
    val fromPage = sessionEntity.anchorUid
    // For example, an h5Source of 3 gives "3", while an h5Source of null, 0 or -1 falls back to
    // enterRoomSource.sourceCode.
    val fromPageExtraValue = extra?.h5Source.takeIf { it != null && it > 0 } ?: enterRoomSource.sourceCode

    val joinReq = JoinRoomReq.newBuilder().apply {
        roomSession = sessionPb

        // joinSource is set only when extra is null (giving 0) or its join type is non-zero; a
        // join type of 2 also adds from_uid, taken from the session's anchorUid.
        if (extra == null || extra.getJoinType() != 0) {
            joinSource = extra?.getJoinType() ?: 0
            if (extra?.getJoinType() == 1) {

            } else if (extra?.getJoinType() == 2) {
                putExtend("from_uid", "$fromPage")
            }
        }

        // 将 extend 中的所有键值对添加到请求中
        if (extend?.isNotEmpty() == true) {
            // Entries here replace a from_uid set above under the same key, and any from_page key
            // in extend is later overwritten by the put below.
            putAllExtend(extend)
        }

        // 如果 password 不为空白，则添加到 passwd 字段
        if (!password.isNullOrBlank()) {
            passwd = password
        }

        // 添加 from_page 的值
        putExtend("from_page", fromPageExtraValue.toString())

    }.build()
    builder.setCmd(200705)
    LogHub.networkLog.i("cmd=200705, sessionEntity=$sessionEntity,  buffer=${joinReq.toByteArray()} extra${extra} from_page:$fromPageExtraValue")
    builder.setBuffer(joinReq.toByteArray())
    builder.setRetries(5)
    builder.setTimeout(TimeUnit.SECONDS.toMillis(8L).toInt()) // 设置超时为 8 秒
    val request = builder.build()
    LogHub.requestLog.d("cmd=${request.cmd} start")
    // suspendCoroutine has no cancellation hook, so the caller waits until handleErrorCode or
    // onSuccess resumes the continuation, which may be resumed only once.
    val eventResult = suspendCoroutine<ApiResource<ByteArray>> { continuation ->
        request.listener = object : ErrorLoggingListener() {
            override fun handleErrorCode(errorCode: Int) {
                LogHub.requestLog.i("Fail cmd=${request.cmd} errorCode=$errorCode")
                continuation.resume(ApiResource.Failure(errorCode))
            }

            override fun onSuccess(bytes: ByteArray?) {
                super.onSuccess(bytes)
                LogHub.requestLog.i("Success cmd=${request.cmd} result=$bytes")
                // A null body becomes an empty array, which protobuf parses into a default
                // LiveRoomInfo2 rather than an error.
                continuation.resume(
                    ApiResource.Success(
                        bytes ?: ByteArray(0)
                    )
                )
            }
        }
        request.start()
    }
    return if (eventResult.isSuccess()) {
        val parseResult = kotlin.runCatching {
            LiveRoomInfo2.parseFrom((eventResult as ApiResource.Success<ByteArray>).data)
        }
        // The failure message embeds both the failed Result and the exception, so the log shows
        // why conversion failed.
        parseResult.fold(
            onSuccess = { ApiResource.Success(it) },
            onFailure = {
                ApiResource.Failure(
                    errorCode = MNetError.Unknown.code,
                    msg = "rsp = $parseResult convert failed, exception = $it"
                )
            }
        )
    } else {
        eventResult as ApiResource.Failure
    }
}
