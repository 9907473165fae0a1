/*
 * Ends the chain without calling proceed. It looks up a response parser by the request's cache key
 * in the client cache, creates one on a miss, invokes the call service with it, and logs the
 * attempt in the context's retry info. Exceptions become a failed Result.
 */
package com.lanvalix.cake.core.interceptors

import com.lanvalix.cake.core.PassThroughResponseParser
import parser.ResponseParser

/**
 * 核心调用拦截器
 * 
 * 负责执行实际的调用并返回结果。
 * 主要职责：
 * 1. 获取具体的调用服务
 * 2. 管理和缓存响应解析器（ResponseParser）
 * 3. 执行调用
 * 4. 维护重试信息（Retry Info）
 * 5. 处理并传递调用过程中的异常
 *
 */
class RealCallInterceptor: Interceptor {
    override suspend fun intercept(chain: InterceptorChain): Result<Any?> {
        val request = chain.context().request
        val cake = chain.cake()
        val context = chain.context()
        val result = runCatching {
            val callService = cake.getCallService(request)
            val key = request.cacheKey()
            val parserCache = cake.responseParserCache
            // 优先使用缓存的解析器，创建失败时退回默认解析器
            var responseParser = parserCache[key]
            if (responseParser == null) {
                // A creation exception is printed and treated like a null result, so a
                // PassThroughResponseParser is used and cached for this key. Creation is then not
                // tried again on later calls.
                responseParser = try {
                    cake.createInstance(ResponseParser::class.java, request.cacheKey())
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (responseParser == null) {
                    responseParser = PassThroughResponseParser()
                }
                parserCache[key] = responseParser
            }
            callService.call<Any?>(
                responseParser,
                cake.getRequestService(request),
                request.methodName,
                request.parameterNames
            )
        }
        // Every attempt adds a timestamp. A failure also appends its error, sets firstError only
        // once and always overwrites lastError.
        result.exceptionOrNull()?.let {
            context.retryInfo.apply {
                attemptTimestamps.add(System.currentTimeMillis())
                attemptErrors.add(it)
                // 更新第一次和最后一次错误
                if (firstError == null) {
                    firstError = it
                }
                lastError = it
            }
        }
        if (result.isSuccess) {
            context.retryInfo.apply {
                attemptTimestamps.add(System.currentTimeMillis())
            }
        }
        return result
    }
}
