/*
 * Resolves a host through the platform resolver under a timeout and logs failures instead of
 * throwing. It then passes the addresses, with a derived TTL, to the shared validation step. On a
 * successful lookup it also fills the persisted address cache, but only when neither the in-memory
 * cache nor the persisted cache already holds addresses for the host.
 */
package com.lanvalix.libx.dns.core.resolver

import android.text.format.DateUtils
import app.log.LogHub
import com.lanvalix.libx.dns.CacheAwareResolver
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession
import com.lanvalix.libx.dns.core.resolver.cache.DnsResultCache
import com.lanvalix.libx.dns.core.resolver.cache.MemoryCacheManager
import com.lanvalix.libx.dns.executeDnsWithTimeout
import com.lanvalix.libx.dns.filterUsableAddresses
import com.lanvalix.libx.dns.validateWithResolverType
import java.net.InetAddress
import network.route.RouteCost
import network.route.RouteType

internal class LocalDnsResolver(private val timeoutMillis: Long) : CacheAwareResolver {
    override val type: RouteCost get() = RouteType.LOCAL
    override val cacheTtl: Long get() = timeoutMillis
    override suspend fun resolve(session: DnsSession): DnsResult {
        val host = session.context.host
        // 直接使用系统 DNS 解析，错误处理交给 DnsResultValidator
        val (result, cost) = try {
            RouteType.LOCAL.executeDnsWithTimeout(host, timeoutMillis) {
                // Only the address list is handed to the executor; resolveWithTimeout always
                // returns 0L as its second value.
                resolveWithTimeout(host).first
            }
        } catch (e: Exception) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").e("LocalDNS resolve $host failed: ${e.message}")
            emptyList<InetAddress>() to 0L
        }
        // 使用 executor 返回的实际 TTL 标识

        val ttl = if (cost > 0) cost * DateUtils.SECOND_IN_MILLIS
        else 300_000L  // 使用默认 TTL 而不是缓存 TTL

        return validateWithResolverType(session, result, ttl)
    }
}

private suspend fun LocalDnsResolver.resolveWithTimeout(host: String): Pair<List<InetAddress>, Long> {
    return try {
        val addresses = InetAddress.getAllByName(host).toList()
        if (addresses.isNotEmpty()) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").d( "LocalDNS resolve $host success")
        }

        // 成功且非空：内存缓存和持久化缓存中均无地址时写入持久化缓存
        if (addresses.isNotEmpty()) {
            val cached = MemoryCacheManager.memoryCache[host]
            // A memory entry counts only before it expires: with cacheTime 1000 and ttl 500 it is
            // used at 1499 and ignored at 1500.
            val valid = if (cached == null || System.currentTimeMillis() >= cached.cacheTime + cached.ttl) null else cached
            val existing = valid?.let {
                DnsResult(
                    it.host,
                    it.addresses.filterUsableAddresses(),
                    it.dnsType,
                    costMs = it.ttl,
                    cacheHit = it.isHitCache,
                    perf = it.performanceStats
                )
            } ?: if (host.isBlank()) null else DnsResult(host, DnsResultCache.loadAddresses(host), RouteType.CACHE, false, 0L)
            if (existing?.addresses.isNullOrEmpty()) {
                DnsResultCache.saveAddresses(host, addresses)
            }
        }

        addresses to 0L
    } catch (e: Exception) {
        val msg = e.message ?: ""
        // 过滤域名不存在错误
        val shouldLog = msg.isNotBlank() && !msg.contains("No address associated with hostname")
        if (shouldLog) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").e("LocalDNS resolve $host error: ${e.message}")
        }
        emptyList<InetAddress>() to 0L
    }
}
