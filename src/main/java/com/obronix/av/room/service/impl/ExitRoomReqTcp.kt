/*
 * Sends a RoomSessionRequest2 wrapping the session as cmd 200707 and suspends until the listener
 * resumes with the reply bytes or an error code. No retry count or timeout is set on this request.
 * On success, ExitRoomReqAction runs on the main dispatcher before the reply is parsed back into
 * RoomSessionRequest2. An exception from either step becomes a Failure with MNetError.Unknown's
 * code and the full stack trace in its message.
 */
package com.obronix.av.room.service.impl

import app.log.LogHub
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.grpc.tcp.ErrorLoggingListener
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.lanvalix.corelib.mnet.MNetError
import com.lanvalix.corelib.mnet.Request
import com.synomex.protobuf.RoomSessionRequest2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun RoomService.exitRoomReqTcp(sessionEntity: RoomSessionEntity): ApiResource<RoomSessionRequest2> {
    val builder = Request.newBuilder()
    val sessionPb = sessionEntity.toPbRoomSession()
    val exitReq = RoomSessionRequest2.newBuilder().apply {
        setRoomSession(sessionPb)
    }.build()
    builder.setCmd(200707)
    builder.setBuffer(exitReq.toByteArray())
    val request = builder.build()
    LogHub.requestLog.d("cmd=${request.cmd} start")
    val eventResult = suspendCoroutine<ApiResource<ByteArray>> { continuation ->
        request.listener = object : ErrorLoggingListener() {
            override fun handleErrorCode(errorCode: Int) {
                LogHub.requestLog.i("Fail cmd=${request.cmd} errorCode=$errorCode")
                continuation.resume(ApiResource.Failure(errorCode))
            }

            // A null body is turned into an empty array, so parsing yields a default
            // RoomSessionRequest2.
            override fun onSuccess(bytes: ByteArray?) {
                super.onSuccess(bytes)
                LogHub.requestLog.i("Success cmd=${request.cmd} result=$bytes")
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
            val bytes = (eventResult as ApiResource.Success<ByteArray>).data
            // Running the action inside runCatching means an exception it throws turns into a
            // Failure, and the parse below is skipped.
            withContext(Dispatchers.Main){
                ExitRoomReqAction(this@exitRoomReqTcp).invoke()
            }
            // Parsing comes after the action, so the action has already run even when these bytes
            // fail to parse.
            RoomSessionRequest2.parseFrom(bytes)
        }
        parseResult.fold(
            onSuccess = { ApiResource.Success(it) },
            onFailure = {
                ApiResource.Failure(
                    errorCode = MNetError.Unknown.code,
                    msg = "rsp = $parseResult convert failed, exception = ${it.stackTraceToString()}"
                )
            }
        )
    } else {
        eventResult as ApiResource.Failure
    }
}
