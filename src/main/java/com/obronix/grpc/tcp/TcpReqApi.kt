/*
 * Runs one TCP request as a suspend call on Dispatchers.IO. The caller's block configures the
 * Request builder, completion is awaited through ContinuationRequestListener, and the parse block
 * turns the response bytes into the result type.
 */
package com.obronix.grpc.tcp

import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.lanvalix.corelib.mnet.MNetError
import com.lanvalix.corelib.mnet.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.LogHub.webviewLog
import kotlin.coroutines.suspendCoroutine

suspend fun <rspParamType> reqTcp(
    reqBuildBlock: suspend Request.Builder.() -> Request.Builder,
    reqParseBlock: suspend ByteArray.() -> rspParamType
): ApiResource<rspParamType> = withContext(Dispatchers.IO) {

    val request = Request.newBuilder().reqBuildBlock().build().also {
        webviewLog.d("cmd=${it.cmd} start")
    }
    // The listener is attached before start so that its completion callback resumes this
    // continuation.
    val resource = suspendCoroutine<ApiResource<ByteArray>> { continuation ->
        request.listener = ContinuationRequestListener(request, continuation)
        request.start()
    }
    if (!resource.isSuccess()) {
        return@withContext resource as ApiResource.Failure
    }
    val resourceData = (resource as ApiResource.Success<ByteArray>).data
    // runCatching catches any Throwable from the parse block and reports it as MNetError.Unknown;
    // transport failures were already returned unchanged.
    val result = runCatching { resourceData.reqParseBlock() }
    result.fold(
        onSuccess = { ApiResource.Success(data = it) },
        onFailure = { exception ->
            exception.printStackTrace()
            ApiResource.Failure(
                errorCode = MNetError.Unknown.code,
                msg = "rsp = $result convert failed, exception = $exception"
            )
        }
    )
}
