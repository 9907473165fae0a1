/*
 * Hands a heartbeat request's outcome back to the suspended caller. An error callback resumes the
 * continuation with Failure(errorCode), and a success callback resumes it with Success. Both log
 * the request's command first.
 */
package com.obronix.av.room.service.impl

import com.obronix.grpc.tcp.ErrorLoggingListener
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.corelib.mnet.Request
import app.log.LogHub
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RoomHeartbeatRequestListener(
    private val request: Request,
    private val continuation: Continuation<ApiResource<out ByteArray>>,
) : ErrorLoggingListener() {
    override fun handleErrorCode(errorCode: Int) {
        LogHub.webviewLog.i("Fail cmd=${request.cmd} errorCode=$errorCode")
        continuation.resume(ApiResource.Failure(errorCode))
    }

    override fun onSuccess(result: ByteArray?) {
        super.onSuccess(result)
        LogHub.webviewLog.i("Success cmd=${request.cmd} result=$result")
        // A null reply is replaced by an empty array, so the caller always gets a non-null
        // payload.
        continuation.resume(ApiResource.Success(result ?: ByteArray(0)))
    }
}
