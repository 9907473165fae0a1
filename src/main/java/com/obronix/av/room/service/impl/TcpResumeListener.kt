/*
 * Bridges a TCP request's callbacks to a suspended coroutine. An error code resumes it with a
 * failure, and a success resumes it with the returned bytes, after logging each outcome with the
 * request's command.
 */
package com.obronix.av.room.service.impl

import app.log.LogHub
import com.obronix.grpc.tcp.ErrorLoggingListener
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.corelib.mnet.Request
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@Suppress("unused")
class TcpResumeListener(
    private val request: Request,
    private val continuation: Continuation<ApiResource<ByteArray>>,
) : ErrorLoggingListener() {

    override fun handleErrorCode(errorCode: Int) {
        LogHub.webview.i("Fail cmd=${request.cmd} errorCode=$errorCode")
        continuation.resume(ApiResource.Failure(errorCode = errorCode))
    }

    override fun onSuccess(result: ByteArray?) {
        super.onSuccess(result)
        LogHub.webview.i("Success cmd=${request.cmd} result=$result")
        // A null result becomes an empty array, so a success never carries null data.
        continuation.resume(ApiResource.Success(result ?: byteArrayOf()))
    }
}
