package com.lanvalix.libx.dns.httpdns

import app.log.LogHub
import I.b_2
import I.c_2
import I.e_2
import android.content.Context

/**
 * HttpDns 管理器
 *
 * 提供全局的 HttpDns 单例实例，避免重复初始化
 */
object HttpDnsManager {
    private var httpDns: c_2? = null

    /**
     * Volatile so the unlocked check sees a flag written under the lock by another thread.
     */
    @Volatile
    private var isInitialized = false

    /**
     * 初始化 HttpDns
     *
     * @param context 应用上下文
     * @param timeout 超时时间
     */
    fun init(context: Context, timeout: Long) {
        if (isInitialized) {
            return
        }

        synchronized(this) {
            // Re-checked under the lock because another caller may have finished init since the
            // unlocked check.
            if (isInitialized) {
                return
            }
            // The flag is set before httpDns is assigned. A caller taking the fast path meanwhile
            // can get null from getHttpDns.
            isInitialized = true

            // 构建初始化配置并按账号注册
            val builder = e_2.a_2()
            builder.a = false
            builder.b = 2000
            builder.c = true
            builder.d = true
            builder.b = timeout.toInt()
            builder.a = true
            val config = e_2(builder)
            e_2.e.put("YOUR_HTTPDNS_ACCOUNT_ID", config)
            V.a_2.a = true
            V.a_2.b.add(HttpDnsLogListener())

            httpDns = if ("YOUR_HTTPDNS_SECRET_KEY".isBlank()) {
                synchronized(b_2::class.java) {
                    b_2.a.a(context.applicationContext, null)
                }
            } else {
                synchronized(b_2::class.java) {
                    b_2.a.a(context.applicationContext, "YOUR_HTTPDNS_SECRET_KEY")
                }
            }
            LogHub.getOrCreateLogger("app", "DnsNameResolver").i(
                "init HttpDns"
            )
        }
    }

    /**
     * Returns null until init has assigned the instance.
     */
    fun getHttpDns(): c_2? {
        return httpDns
    }
}
