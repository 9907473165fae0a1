/*
 * Fails RPC calls early when the network is reported down, but only for service methods marked
 * with BlockByFlag. intercept builds a key from the service class and method name and looks the
 * flag up in a concurrent cache, using a reflective scan on a miss. When the flag is set and
 * networkAvaliableFunc returns false, it returns a failed Result; otherwise it passes the call
 * down the chain.
 */
package com.obronix.grpc.interceptor

import app.log.LogHub
import com.lanvalix.cake.core.interceptors.ContextAwareInterceptor
import com.lanvalix.cake.core.interceptors.InterceptorChain
import io.grpc.Status
import io.grpc.StatusException
import java.util.concurrent.ConcurrentHashMap
import block.BlockByFlag
import rpc.RpcMethod

/**
 * 按标识拦截：带BlockByFlag注解的方法在网络不可用时被拦截
 */
class BlockByFlagInterceptor(
    val networkAvaliableFunc: () -> Boolean
) : ContextAwareInterceptor() {

    // 方法注解缓存（服务类+方法名为key）
    private val annotationCache = ConcurrentHashMap<String, Boolean>()


    private fun findBlockAnnotation(
        serviceClass: Class<*>,
        methodName: String
    ): Boolean {
        try {
            // The scan matches on the RpcMethod methodName rather than the Kotlin function name. A
            // name match without BlockByFlag keeps scanning, and any match that carries
            // BlockByFlag returns true.
            serviceClass.methods.forEach { method ->
                val rpcMethodAnnotation = method.getAnnotation(RpcMethod::class.java)
                // 方法名匹配且该方法有BlockByFlag注解
                if (rpcMethodAnnotation?.methodName == methodName &&
                    method.getAnnotation(BlockByFlag::class.java) != null
                ) {
                    return true
                }
            }

            return false
        } catch (e: Exception) {
            // A reflection error is logged and treated as not blocked, and that false result is
            // then cached like any other.
            LogHub.defaultLog().e("findBlockAnnotation error: ${e.message}")
        }
        return false
    }

    override suspend fun intercept(chain: InterceptorChain): Result<Any> {
        // 获取当前拦截上下文中的方法信息
        val context = chain.context()
        val methodInfo = context.returnTypeInfo

        // 缓存key：服务类+方法名
        val cacheKey = "${methodInfo.serviceClass.name}#${methodInfo.methodName}"

        // 检查缓存
        var shouldBlock = annotationCache[cacheKey]
        if (shouldBlock == null) {
            // 缓存未命中，通过反射检查
            shouldBlock = findBlockAnnotation(methodInfo.serviceClass, methodInfo.methodName)
            // If two threads miss at once, putIfAbsent keeps the first result; both scans compute
            // the same value.
            annotationCache.putIfAbsent(cacheKey, shouldBlock)
        }
        LogHub.netLog().d("intercept: !networkAvaliableFunc.invoke()${!networkAvaliableFunc.invoke()}")

        if (shouldBlock && !networkAvaliableFunc.invoke()) {
            return Result.failure(StatusException(Status.f.g("Blocked network")))
        }
        // Blocked calls never reach proceed, and all other calls continue with the same return
        // type info.
        return chain.proceed(context.returnTypeInfo)
    }

}
