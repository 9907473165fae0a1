/*
 * Keeps DNS addresses per host in two places: on disk as sets of address strings, and in memory in
 * MemoryCacheManager's map. The disk half turns InetAddress lists into strings and parses them
 * back, and any failure yields an empty list. The first putResult call that has addresses launches
 * a background sweep every 60 seconds, and an atomic flag keeps it to a single launch.
 */
package com.lanvalix.libx.dns.core.resolver.cache

import app.log.LogHub
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.core.internal.DnsResultInternal
import com.lanvalix.libx.dns.executor.SharedCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.InetAddress

internal object DnsResultCache {
    private const val TAG = "DnsNameResolver"

    /**
     * 从磁盘缓存加载 DNS 解析结果
     * @return 缓存的 InetAddress 列表，如果不存在或加载失败则返回空列表
     */
    fun loadAddresses(host: String): List<InetAddress> {
        if (host.isBlank()) return emptyList()
        return try {
            // A missing key gives an empty list. One exception while parsing any stored string
            // discards the whole set.
            val set = DnsDiskCache.instance.getSetString(host) ?: return emptyList()
            set.mapNotNull {
                InetAddress.getByName(it)
            }
        } catch (_: Exception) {
            listOf()
        }
    }

    /**
     * 保存 DNS 解析结果到磁盘缓存
     * @param host 域名
     * @param addresses 解析得到的 InetAddress 列表
     */
    fun saveAddresses(host: String, addresses: List<InetAddress>) {
        if (host.isBlank() || addresses.isEmpty()) return
        // Addresses are reduced to their text form and deduplicated, so two equal IPs become one
        // stored string. Nothing is stored if no text remains.
        addresses.map { it.hostAddress }
            .filterNotNull()
            .toSet()
            .takeIf { it.isNotEmpty() }?.also { set ->
                DnsDiskCache.instance.put(host, set)
            }
        LogHub.getOrCreateLogger("app", TAG).d( "DiskCache saved: ${host}")
    }

    /**
     * 将 DNS 解析结果放入内存缓存
     * @param result DNS 解析结果
     * @param cachedTtl 默认缓存 TTL（毫秒）
     */
    fun putResult(result: DnsResult, cachedTtl: Long) {
        if (result.hasAddresses()) {
            // A positive costMs becomes the entry's ttl in place of the passed default.
            // removeExpiredEntries drops the entry once cacheTime + ttl <= now.
            val cachedTtl = if (result.costMs > 0) result.costMs else cachedTtl
            val result = DnsResultInternal(
                host = result.host,
                addresses = result.addresses,
                dnsType = result.dnsType,
                ttl = cachedTtl,
                performanceStats = result.perf,
                cacheTime = System.currentTimeMillis(),
                isHitCache = false
            )
            // 启动定期清理任务（仅在首次放入缓存时启动）
            if (MemoryCacheManager.cleanupScheduled.compareAndSet(false, true)) {
                MemoryCacheManager.cleanupJob?.cancel()
                MemoryCacheManager.cleanupJob = SharedCoroutineScope.scope.launch {
                    while (true) {
                        delay(60_000)
                        // An exception in one sweep is logged and the loop keeps running.
                        try {
                            val removed = MemoryCacheManager.removeExpiredEntries()
                            if (removed > 0) {
                                LogHub.getOrCreateLogger("app", TAG).d( "MemoryCache cleanup: removed $removed expired entries")
                            }
                        } catch (e: Exception) {
                            LogHub.getOrCreateLogger("app", TAG).e(e, "MemoryCache cleanup error: ${e.message}")
                        }
                    }
                }
                LogHub.getOrCreateLogger("app", TAG).d( "MemoryCache cleanup task started")
            }

            // Replaces any earlier entry for the same host, which resets its cacheTime.
            MemoryCacheManager.memoryCache[result.host] = result
            LogHub.getOrCreateLogger("app", TAG).d( "MemoryCache ${result.host}, size: ${MemoryCacheManager.memoryCache.size}")
        }
    }


}
