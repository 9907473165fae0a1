package com.lanvalix.libx.dns.core.resolver

import android.text.format.DateUtils
import com.lanvalix.libx.dns.CacheAwareResolver
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsResultValidator
import com.lanvalix.libx.dns.DnsSession
import com.lanvalix.libx.dns.executeDnsWithTimeout
import network.route.RouteCost
import network.route.RouteType
import java.net.InetAddress

internal class LocalDnsResolver(private val timeoutMillis: Long) : CacheAwareResolver {
    override val type: RouteCost get() = RouteType.LOCAL
    /**
     * The timeout value also serves as cacheTtl.
     */
    override val cacheTtl: Long get() = timeoutMillis
    override suspend fun resolve(session: DnsSession): DnsResult {
        val host = session.context.host
        // 直接使用系统 DNS 解析，错误处理交给 DnsResultValidator
        val (result, cost) = try {
            executeDnsWithTimeout(RouteType.LOCAL, host, timeoutMillis) {
                resolveWithTimeout(host)
            }
        } catch (e: Exception) {
            logE(TAG) { "LocalDNS resolve $host failed: ${e.message}" }
            emptyList<InetAddress>() to 0L
        }
        // 使用 executor 返回的实际 TTL 标识

        val ttl = if (cost > 0) cost * DateUtils.SECOND_IN_MILLIS
        else 300_000L  // 使用默认 TTL 而不是缓存 TTL

        return DnsResultValidator.validateWithResolverType(this, session, result, ttl)
    }

    /**
     * 系统 DNS 解析，返回地址列表与 TTL（秒，0 表示未知）
     */
    private fun resolveWithTimeout(host: String): Pair<List<InetAddress>, Long> =
        InetAddress.getAllByName(host).toList() to 0L
}
