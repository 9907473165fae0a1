/*
 * Lets an interceptor pass a request onward and read the client and per-request context.
 */
package com.lanvalix.cake.core.interceptors

import com.lanvalix.cake.core.CakeClient
import com.lanvalix.cake.core.ReturnTypeInfo

interface InterceptorChain {
    suspend fun proceed(request: ReturnTypeInfo): Result<Any?>
    fun cake(): CakeClient
    fun context(): RequestContext
}
