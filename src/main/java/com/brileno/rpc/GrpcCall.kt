package com.brileno.rpc

import android.util.Log
import app.log.LogHub
import io.grpc.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r1.ApiCall
import s1.ApiResult
import s1.InterceptorHolder
import s1.Request
import s1.RequestFactory

class GrpcCall<ReturnT>(
    private val requestFactory: RequestFactory,
    private val args: Array<Any?>,
    private val cake: InterceptorHolder
): ApiCall<ReturnT> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(): ApiResult<ReturnT> = withContext(Dispatchers.IO) {

        // 1. 构建请求信息
        val request = requestFactory.createRequest(args)
        LogHub.rpcLog().i("""
            |
            |================grpc execute start================
            |request.methodName = ${request.methodName}
            |request.params = ${request.params}
            |================grpc execute end==================
            |
        """.trimMargin())

        // Exceptions from request interceptors are captured too, and they reach the response
        // interceptors as a failure.
        val result = runCatching {
            // 2. 执行请求拦截器
            applyRequestInterceptors(request)
            // 3. 执行网络请求
            cake.callerFor(request).call(
                cake.channelFor(request),
                cake.callOptionsFor(request),
                request.methodName,
                request.params
            )
        }
        if (LogHub.isDebug()) {
            Log.d(TAG, "execute: [request=${request.methodName} response=${result.toString()}]")
        }

        // 4. 应用响应拦截器
        val response = applyResponseInterceptors(request, result)
        // A throwable with no gRPC status maps to UNKNOWN, so every failure carries a code.
        response.fold(
            onSuccess = { ApiResult.Success(it as ReturnT) },
            onFailure = {
                val status = Status.fromThrowable(it)
                ApiResult.Failure(status.code.value(), status.description)
            }
        )
    }

    private fun applyRequestInterceptors(request: Request) {
        cake.interceptors.forEach { it.onRequest(request) }
    }

    /**
     * Interceptors chain in list order, each receiving the previous result; with none, the input
     * is returned unchanged.
     */
    private fun applyResponseInterceptors(request: Request, response: Result<Any?>): Result<Any?> {
        return cake.interceptors.fold(response) { acc, interceptor ->
            interceptor.onResponse(request, acc)
        }
    }

    companion object {
        private const val TAG = "GrpcCall"
    }
}
