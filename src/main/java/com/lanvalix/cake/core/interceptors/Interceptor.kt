package com.lanvalix.cake.core.interceptors

/**
 * 新的拦截器接口，采用链式调用模式
 */
interface Interceptor {
    /**
     * 拦截请求处理
     * @param chain 拦截器链，用于调用下一个拦截器或最终的请求处理
     * @return 返回处理结果
     */
    suspend fun intercept(chain: InterceptorChain): Result<Any?>
}
