package com.lanvalix.cake.core.interceptors

import com.lanvalix.cake.core.ReturnTypeInfo

/**
 * 请求上下文，用于在拦截器链中传递请求相关信息
 */
data class RequestContext(
    /**
     * 原始请求信息
     */
    val request: ReturnTypeInfo,
    /**
     * 请求开始时间
     */
    val startTime: Long = System.currentTimeMillis(),
    /**
     * 自定义请求元数据
     */
    val metadata: MutableMap<String, Any> = mutableMapOf(),
    /**
     * 重试信息
     */
    private val _retryInfo: RetryInfo = RetryInfo()
) {
    // 只暴露只读属性
    val retryInfo: RetryInfo
        get() = _retryInfo

}
