package com.lanvalix.libx.dns.core.resolver.cache

import com.lanvalix.libx.dns.core.internal.DnsResultInternal
import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 内存 DNS 缓存管理器
 * 管理 DNS 解析结果的内存缓存
 */
internal object MemoryCacheManager {
    /**
     * 内存 DNS 缓存 Map
     * Key: host, Value: DnsResultInternal
     */
    val memoryCache = ConcurrentHashMap<String, DnsResultInternal>()

    /**
     * 内存缓存清理标记
     * 使用 AtomicBoolean 确保只启动一次清理任务
     */
    val cleanupScheduled = AtomicBoolean(false)

    /**
     * 内存缓存清理任务引用
     */
    var cleanupJob: Job? = null

    /**
     * 移除所有过期的内存缓存条目
     * @return 被移除的条目数量
     */
    fun removeExpiredEntries(): Int {
        val now = System.currentTimeMillis()
        val expiredHosts = memoryCache.entries
            .filter { it.value.cacheTime + it.value.ttl <= now }
            .map { it.key to it.value }
        // Entries are removed by key and value after filtering.
        expiredHosts.forEach { memoryCache.remove(it.first, it.second) }
        return expiredHosts.size
    }
}
