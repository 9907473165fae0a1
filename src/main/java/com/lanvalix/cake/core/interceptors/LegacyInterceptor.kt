/*
 * An older two-hook interceptor, with one call before the request and one that may replace its
 * result.
 */
package com.lanvalix.cake.core.interceptors

import com.lanvalix.cake.core.ReturnTypeInfo

/**
 * 旧的拦截器接口，用于向后兼容
 */
interface LegacyInterceptor {
    fun onRequest(request: ReturnTypeInfo)

    fun onResponse(request: ReturnTypeInfo, defaultResponse: Result<Any?>): Result<Any?>
}
