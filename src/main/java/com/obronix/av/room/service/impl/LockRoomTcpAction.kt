/*
 * Sends a lock or unlock request for the current room over TCP and turns the callback-based reply
 * into a suspending result. The request buffer holds the serialized room session, password and
 * lock flag. A TcpResumeListener resumes the coroutine with either raw bytes or an error code, and
 * successful bytes are then parsed into a header response.
 */
package com.obronix.av.room.service.impl

import app.log.LogHub
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.lanvalix.corelib.mnet.MNetError
import com.lanvalix.corelib.mnet.Request
import com.synomex.protobuf.HeadResponse
import com.synomex.protobuf.RoomLockInfo
import kotlin.coroutines.suspendCoroutine

@Suppress("unused")
internal class LockRoomTcpAction(
    private val service: RoomService,
    private val pwd: String,
    private val lock: Boolean,
) {
    suspend operator fun invoke(): ApiResource<HeadResponse> {
        val cmdType = 200725
        return Request.newBuilder()
            .setCmd(cmdType)
            .setBuffer(
                RoomLockInfo.newBuilder()
                    .setRoomSession(service.avRoom.getSession().toPbRoomSession())
                    .setPasswd(pwd)
                    .setLock(lock)
                    .build()
                    .toByteArray()
            )
            .build().run {
                LogHub.webview.d("cmd=${cmd} start")
                // The listener is attached before start, so the reply from the started request can
                // resume this coroutine.
                val rawResp = suspendCoroutine<ApiResource<ByteArray>> {
                    this.listener = TcpResumeListener(request = this, continuation = it)
                    this.start()
                }

                if (rawResp.isSuccess()) {
                    // If parsing throws, the result is a failure with the unknown-error code and
                    // the stack trace in its message, and nothing is thrown to the caller.
                    val parsed = runCatching {
                        HeadResponse.parseFromBytes((rawResp as ApiResource.Success<ByteArray>).data)
                    }
                    parsed.fold(
                        onSuccess = { ApiResource.Success(it) },
                        onFailure = {
                            val unknown = MNetError.Unknown
                            val errorCode = unknown.code
                            val msg = "rsp = $parsed convert failed, exception = ${it.stackTraceToString()}"
                            ApiResource.Failure(errorCode = errorCode, msg = msg)
                        }
                    )
                } else {
                    // A transport failure is returned unchanged, with the listener's error code.
                    rawResp as ApiResource.Failure
                }
            }
    }
}
