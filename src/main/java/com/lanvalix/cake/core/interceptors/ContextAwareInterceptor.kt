/*
 * Gives interceptor subclasses extension helpers on RequestContext: one writes into its shared
 * mutable metadata map, the other returns a snapshot of method, start time and retry state.
 */
package com.lanvalix.cake.core.interceptors

/**
 * 拦截器基类，提供上下文操作方法
 */
abstract class ContextAwareInterceptor : Interceptor {
    /**
     * 添加自定义元数据到上下文
     */
    fun RequestContext.addCustomMetadata(key: String, value: Any) {
        // An existing value under the same key is overwritten.
        metadata[key] = value
    }
    
    /**
     * 获取请求信息摘要
     */
    fun RequestContext.getRequestInfo(): Map<String, Any?> {
        return mapOf(
            "method" to request.methodName,
            "start_time" to startTime,
            "current_attempt" to retryInfo.currentAttempt,
            "is_retrying" to (retryInfo.currentAttempt > 0),
            "has_errors" to retryInfo.attemptErrors.isNotEmpty()
        )
    }

    abstract override suspend fun intercept(chain: InterceptorChain): Result<Any?>
}
