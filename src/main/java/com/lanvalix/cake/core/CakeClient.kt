/*
 * Builds typed service proxies and uses reflection to load generated classes that perform calls
 * and parse requests, caching each instance in concurrent maps keyed by name. A Builder fills a
 * Config; the client copies its channel and interceptors at construction and appends
 * RealCallInterceptor so it always runs last. Call services are built with the current channel and
 * timeout, and setChannel clears their cache so later lookups rebuild them. Interface calls on a
 * proxy go to ServiceInvocationHandler together with this client.
 */
package com.lanvalix.cake.core

import api.ApiService
import com.lanvalix.cake.core.interceptors.Interceptor
import com.lanvalix.cake.core.interceptors.LegacyInterceptor
import com.lanvalix.cake.core.interceptors.LegacyInterceptorAdapter
import com.lanvalix.cake.core.interceptors.RealCallInterceptor
import com.google.protobuf.GeneratedMessageLite
import com.lanvalix.cake.rpc.MdigCallback
import io.grpc.Channel
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import parser.RequestParser
import parser.ResponseParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class CakeClient(config: Config) {

    @JvmField
    var callback: MdigCallback<*, *>? = null

    // 缓存
    @JvmField
    val serviceMethodCache = ConcurrentHashMap<Any, Any>()
    val streamCache = ConcurrentHashMap<String, Any>()
    val requestCache = ConcurrentHashMap<String, RequestParser<*>>()
    val responseParserCache = ConcurrentHashMap<String, ResponseParser<Any?, GeneratedMessageLite<*, *>>>()
    val callCache = ConcurrentHashMap<String, ApiService>()
    @JvmField
    val emptyArgs = arrayOfNulls<Any>(0)

    // 配置
    private var timeoutMillis = 30000
    private var channel: Channel? = config.channel

    // 拦截器（末尾固定追加 RealCallInterceptor）
    internal val interceptors: ArrayList<Interceptor> = ArrayList(config.interceptors)

    // 伴生对象
    companion object {
        // Shared by all clients: each constructed client overwrites it with its Config value, so
        // the most recently built client decides.
        var debugMode: Boolean = false
            private set
    }

    init {
        // 添加默认拦截器（固定在链条末尾）
        interceptors.add(RealCallInterceptor())
        debugMode = config.debugMode
        // Config.timeoutMillis is fixed at 30000, so this stays 30000 ms.
        timeoutMillis = config.timeoutMillis
    }

    // 反射创建实例
    fun instantiate(type: Class<*>, className: String): Any? {
        // Any reflection failure is printed and yields null; the callers below cast to a non-null
        // type, so a missing generated class surfaces there as an exception.
        try {
            val clazz = Class.forName(className)
            return when {
                // Call services need a (Channel, Int, TimeUnit) constructor and parsers a public
                // no-arg one; any other type gives null.
                ApiService::class.java == type -> clazz.getConstructor(Channel::class.java, Int::class.java, TimeUnit::class.java)
                    .newInstance(channel, timeoutMillis, TimeUnit.MILLISECONDS)

                RequestParser::class.java == type || ResponseParser::class.java == type -> clazz.getConstructor().newInstance()

                else -> null
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return null
    }

    // 获取 Call Service
    fun getCallService(request: ReturnTypeInfo): ApiService {
        val rawType = request.rawType
        val key = rawType.name
        var service = callCache[key]
        if (service == null) {
            val callClassName = "Cake_Call_${rawType.simpleName}"
            // A rawType named UserApi loads com.lanvalix.cake.call.Cake_Call_UserApi. The cache key is
            // the full name, but the lookup uses the simple name.
            service = instantiate(ApiService::class.java, "com.lanvalix.cake.call.${callClassName}") as ApiService
            callCache[key] = service
        }
        return service
    }

    // 获取 Request Service
    fun getRequestService(request: ReturnTypeInfo): RequestParser<*> {
        // Example: rawType UserApi with methodName login loads
        // com.lanvalix.cake.request.Cake_Request_UserApi_login, and that full name is also the
        // cache key.
        val requestClassName = "com.lanvalix.cake.request.Cake_Request_${request.rawType.simpleName}_${request.methodName}"
        var parser = requestCache[requestClassName]
        if (parser == null) {
            parser = instantiate(RequestParser::class.java, requestClassName) as RequestParser<*>
            requestCache[requestClassName] = parser
        }
        return parser
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> createService(service: Class<T>): T =
        Proxy.newProxyInstance(service.classLoader, arrayOf(service), ServiceInvocationHandler(this)) as T

    /** Later calls go out on the new channel; the Cake_Call services bound to the old one are dropped. */
    fun setChannel(channel: Channel) {
        this.channel = channel
        // Only callCache is cleared: parsers are created without the channel, so requestCache
        // entries stay valid.
        callCache.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun createInstance(type: Class<*>, className: String): ResponseParser<Any?, GeneratedMessageLite<*, *>>? =
        instantiate(type, className) as ResponseParser<Any?, GeneratedMessageLite<*, *>>?

    class Builder {
        private val config = Config()
        // Interceptors run in the order they are added, all ahead of RealCallInterceptor.
        fun addInterceptor(interceptor: Interceptor) = apply { config.interceptors.add(interceptor) }
        // Legacy interceptors are wrapped so they join the same list and ordering.
        fun addInterceptor(interceptor: LegacyInterceptor) = addInterceptor(LegacyInterceptorAdapter(interceptor))
        fun channel(channel: Channel) = apply { config.channel = channel }
        // The client copies the interceptor list, so interceptors added to this Builder afterwards
        // do not reach a client that is already built.
        fun build() = CakeClient(config)
    }

    // 配置类
    class Config {
        var channel: Channel? = null
        val interceptors = ArrayList<Interceptor>()
        val timeoutMillis: Int = 30000
        var debugMode: Boolean = false
    }
}
