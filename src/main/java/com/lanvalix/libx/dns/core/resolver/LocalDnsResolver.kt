package com.lanvalix.libx.dns.core.resolver

import app.log.LogHub
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.core.resolver.cache.DnsMemoryCache
import com.lanvalix.libx.dns.core.resolver.cache.DnsResultCache
import com.lanvalix.libx.dns.filterUsableAddresses
import java.net.InetAddress
import network.route.RouteType

private suspend fun LocalDnsResolver.resolveWithTimeout(host: String): Pair<List<InetAddress>, Long> {
    return try {
        val addresses = InetAddress.getAllByName(host).toList()
        if (addresses.isNotEmpty()) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").d( "LocalDNS resolve $host success")
        }

        // 成功且非空：内存缓存和持久化缓存中均无地址时写入持久化缓存
        if (addresses.isNotEmpty()) {
            val cached = DnsMemoryCache[host]
            // An entry counts only before cacheTime + ttl; cached at 1000 with ttl 300, it is
            // stale from 1300.
            val valid = if (cached == null || System.currentTimeMillis() >= cached.cacheTime + cached.ttl) null else cached
            val existing = valid?.let {
                DnsResult(
                    it.host,
                    filterUsableAddresses(it.addresses),
                    it.dnsType,
                    cost = it.ttl,
                    isStale = it.isStale,
                    perfStats = it.perfStats
                )
            } ?: if (host.isBlank()) null else DnsResult(host, DnsResultCache.loadAddresses(host), RouteType.CACHE, false, 0L)
            // Writes only when neither a live memory entry nor persisted data has addresses; a
            // blank host also writes.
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
