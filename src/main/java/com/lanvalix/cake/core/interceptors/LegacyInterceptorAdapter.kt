/*
 * Wraps a LegacyInterceptor so it fits the chain: it runs onRequest, then passes the rest of the
 * chain's result through onResponse.
 */
package com.lanvalix.cake.core.interceptors

/**
 * 旧拦截器适配器
 * 用于适配已存在的拦截器实现
 */
class LegacyInterceptorAdapter(
    private val legacyInterceptor: LegacyInterceptor
) : Interceptor {
    override suspend fun intercept(chain: InterceptorChain): Result<Any?> {
        val request = chain.context().request
        legacyInterceptor.onRequest(request)
        return legacyInterceptor.onResponse(request, chain.proceed(request))
    }
}
