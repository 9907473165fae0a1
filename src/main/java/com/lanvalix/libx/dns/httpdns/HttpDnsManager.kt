package com.lanvalix.libx.dns.httpdns

import app.log.LogHub
import android.content.Context
import com.alibaba.sdk.android.httpdns.HttpDns
import com.alibaba.sdk.android.httpdns.HttpDnsService
import com.alibaba.sdk.android.httpdns.InitConfig
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog

/**
 * HttpDns 管理器
 *
 * 提供全局的 HttpDns 单例实例，避免重复初始化
 */
object HttpDnsManager {
    private var httpDns: HttpDnsService? = null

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

            // 构建初始化配置并按账号注册
            InitConfig.Builder()
                .setTimeout(timeout.toInt())
                .setEnableCacheIp(true)
                .buildFor("YOUR_HTTPDNS_ACCOUNT_ID")
            HttpDnsLog.enable(true)
            HttpDnsLog.setLogger(HttpDnsLogListener())

            httpDns = if ("YOUR_HTTPDNS_SECRET_KEY".isBlank()) {
                HttpDns.getService(context.applicationContext, "YOUR_HTTPDNS_ACCOUNT_ID")
            } else {
                HttpDns.getService(context.applicationContext, "YOUR_HTTPDNS_ACCOUNT_ID", "YOUR_HTTPDNS_SECRET_KEY")
            }
            // Set once httpDns is assigned, so a caller on the fast path never gets null, and an init
            // that threw runs again on the next call.
            isInitialized = true
            LogHub.getOrCreateLogger("app", "DnsNameResolver").i(
                "init HttpDns"
            )
        }
    }

    /**
     * Returns null until init has assigned the instance.
     */
    fun getHttpDns(): HttpDnsService? {
        return httpDns
    }
}
