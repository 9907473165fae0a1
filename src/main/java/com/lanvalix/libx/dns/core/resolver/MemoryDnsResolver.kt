/*
 * Answers a session from an in-memory cache keyed by host, returning a cache hit when an unexpired
 * entry has addresses. On a miss it continues the chain and stores the result through
 * DnsResultCache. Offline sessions skip the cache in both directions.
 */
package com.lanvalix.libx.dns.core.resolver

import com.lanvalix.libx.dns.ChainResolver
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession
import com.lanvalix.libx.dns.core.resolver.cache.DnsResultCache
import com.lanvalix.libx.dns.core.resolver.cache.MemoryCacheManager
import com.lanvalix.libx.dns.filterUsableAddresses
import net.zalrorix.DnsPerfStats
import network.route.RouteCost
import network.route.RouteType

/**
 * Memory Cache Resolver - 提供高效内存缓存
 *
 * 核心功能:
 * - 快速查询内存缓存
 * - 命中时直接返回缓存结果
 * - 未命中时调用 session.continueChain() 继续责任链
 * - 从责任链获得结果后存入缓存
 */
internal class MemoryDnsResolver : ChainResolver {

    override val type: RouteCost get() = RouteType.RouteEntry("Memory", "")

    override suspend fun resolve(session: DnsSession): DnsResult {
        // 检查网络状态 - 离线时不适合做 DNS 缓存操作
        if (session.context.networkState.isAvailable.not()) {
            return session.continueChain() // 离线时跳过缓存
        }

        var cachedResult: DnsResult? = null
        val host = session.context.host

        // 1. 查询内存缓存
        val cacheInternal = MemoryCacheManager.memoryCache[host]?.takeIf { entry ->
            System.currentTimeMillis() < entry.cacheTime + entry.ttl
        }

        // An entry counts only while the current time is below cacheTime + ttl, e.g. cacheTime
        // 1000 with ttl 500 is valid until 1499 ms; an unexpired entry with no addresses falls
        // through to the chain like a miss.
        if (cacheInternal != null) {
            if (cacheInternal.addresses.isNotEmpty()) {
                // The entry's ttl is reported as costMs, and filterUsableAddresses may return
                // fewer addresses than were cached.
                return DnsResult(
                    cacheInternal.host,
                    cacheInternal.addresses.filterUsableAddresses(),
                    dnsType = cacheInternal.dnsType,
                    costMs = cacheInternal.ttl,
                    cacheHit = true,
                    perf = DnsPerfStats(totalTimeMs = 0)
                )
            }
        }

        // 2. 缓存未命中，调用责任链后续解析器
        cachedResult = session.continueChain()

        // 3. 将结果存入缓存 - 仅缓存明确包含有效地址的结果
        // 这样可以确保缓存的都是有效数据
        if (cachedResult.hasAddresses() && cachedResult.costMs > 0L) {
            // Reached only when the result has addresses and a positive costMs; a result with
            // costMs 0 is returned but not stored.
            DnsResultCache.putResult(cachedResult, cachedResult.costMs)
        }

        // 返回链尾结果
        return cachedResult
    }
}
