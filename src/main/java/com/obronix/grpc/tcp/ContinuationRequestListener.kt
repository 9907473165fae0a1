/*
 * Bridges a request's completion callbacks into a suspended coroutine, resuming it with
 * ApiResource.Failure holding the error code or ApiResource.Success holding the response bytes.
 */
package com.obronix.grpc.tcp

import com.lanvalix.cake.core.ApiResource
import com.lanvalix.corelib.mnet.Request
import app.log.LogHub.webviewLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationRequestListener(
    val request: Request,
    val continuation: Continuation<ApiResource<ByteArray>>
) : ErrorLoggingListener() {
    override fun handleErrorCode(code: Int) {
        webviewLog.i("Fail cmd=${request.cmd} errorCode=$code")
        continuation.resume(ApiResource.Failure(code))
    }

    override fun onSuccess(result: ByteArray?) {
        // super runs first so the inherited metrics are recorded; a null body is delivered as an
        // empty array.
        super.onSuccess(result)
        webviewLog.i("Success cmd=${request.cmd} result=$result")
        continuation.resume(ApiResource.Success(data = (result ?: byteArrayOf())))
    }

}
