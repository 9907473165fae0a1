/*
 * Resolves with the platform resolver first and falls back to ExternalDns only when that lookup
 * throws an Exception.
 */
package dns

import com.lanvalix.gim.sdk.common.log.GimLog

import java.net.InetAddress

import okhttp3.Dns

/**
 * 兜底 DNS 策略
 * 先用系统 DNS 解析，失败再 用自定义 Dns 解析
 * */
object SystemFallbackDns : Dns {

    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            val systemDnsResult = Dns.SYSTEM.lookup(hostname)
            systemDnsResult.forEach {
                GimLog.http.i(" host $hostname system lookup: ${it.hostAddress}")
            }
            return systemDnsResult
        } catch (e: Exception) {
            GimLog.http.d("lookup: use custom dns")
            val res = ExternalDns.lookup(hostname)
            res.forEach {
                GimLog.http.i("host $hostname external dns lookup: ${it.hostAddress}")
            }
            res
        }

    }
}
