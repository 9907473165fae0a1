/*
 * Runs one RPC call for a generic return type: it builds a request from the call arguments, logs
 * it, and passes it through the client's interceptor chain on the IO dispatcher. Any outcome,
 * including an exception, becomes an ApiResource. A success holds the response, and a failure
 * holds a gRPC status code and description.
 */
package com.brileno.rpc

import android.util.Log
import app.log.LogHub
import io.grpc.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.api.ApiCall
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.CakeClient
import com.lanvalix.cake.core.RealInterceptorChain
import com.lanvalix.cake.core.RequestFactory
import com.lanvalix.cake.core.interceptors.RequestContext

class GrpcCall<ReturnT>(
    private val requestFactory: RequestFactory,
    private val args: Array<Any?>,
    private val cake: CakeClient
): ApiCall<ReturnT> {
    /**
     * ReturnT is erased at runtime, so the cast below is never checked here; a wrongly typed
     * response only fails later where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(): ApiResource<ReturnT> = withContext(Dispatchers.IO) {

        // 1. 构建请求信息
        val request = requestFactory.createRequest(args)
        LogHub.rpcLog().i("""
            |
            |================grpc execute start================
            |request.methodName = ${request.methodName}
            |request.params = ${request.parameterNames}
            |================grpc execute end==================
            |
        """.trimMargin())

        // 2. 执行拦截器链（末尾的 RealCallInterceptor 发出网络请求）; a throw from any interceptor
        // is captured too and becomes a failure.
        val response = runCatching {
            // The chain starts at index 0 with a new RequestContext. getOrThrow turns a failed
            // chain outcome into a throw, so runCatching records it the same way as an interceptor
            // exception.
            RealInterceptorChain(cake.interceptors, 0, RequestContext(request), cake).proceed(request).getOrThrow()
        }
        if (LogHub.isDebug()) {
            Log.d(TAG, "execute: [request=${request.methodName} response=${response.toString()}]")
        }

        // Status.fromThrowable uses the gRPC status found in the throwable's cause chain. A plain
        // exception with no status gives UNKNOWN, so the failure holds code 2 and a null
        // description.
        response.fold(
            onSuccess = { ApiResource.Success(it as ReturnT) },
            onFailure = {
                val status = Status.fromThrowable(it)
                ApiResource.Failure(status.code.value(), status.description)
            }
        )
    }

    companion object {
        private const val TAG = "GrpcCall"
    }
}
