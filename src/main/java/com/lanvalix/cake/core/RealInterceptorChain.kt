/*
 * Drives interceptors in list order: each proceed gives the interceptor at index a new chain
 * positioned at index + 1, so calling proceed from inside an interceptor runs the next one. The
 * request context passes down the chain and is replaced by a copy only when an interceptor passes
 * a different request.
 */
package com.lanvalix.cake.core

import com.lanvalix.cake.core.interceptors.Interceptor
import com.lanvalix.cake.core.interceptors.InterceptorChain
import com.lanvalix.cake.core.interceptors.RequestContext

internal class RealInterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    private val requestContext: RequestContext,
    private val cake: CakeClient
) : InterceptorChain {

    override fun cake(): CakeClient = cake

    override suspend fun proceed(request: ReturnTypeInfo): Result<Any?> {
        // With [A, B, RealCallInterceptor], index 3 is reached only if the last interceptor calls
        // proceed, and that call throws here.
        if (index >= interceptors.size) {
            throw IllegalStateException("No more interceptors to process. RealCallInterceptor should be the last interceptor.")
        }

        // 更新请求上下文（如果请求发生变化）
        val updatedContext = if (request != requestContext.request) {
            requestContext.copy(request = request)
        } else {
            requestContext
        }

        // 创建下一个拦截器链
        val nextChain = RealInterceptorChain(
            interceptors = interceptors,
            index = index + 1,
            requestContext = updatedContext,
            cake = cake
        )

        // 执行当前拦截器
        val interceptor = interceptors[index]
        return interceptor.intercept(nextChain)
    }

    override fun context(): RequestContext = requestContext
}
