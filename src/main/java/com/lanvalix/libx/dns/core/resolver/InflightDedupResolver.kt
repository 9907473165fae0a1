/*
 * Collapses concurrent resolutions of the same host into one downstream run. The first caller
 * stores a Deferred in a shared map, and later callers await that same Deferred. The entry is
 * removed when the run ends, so the next request starts fresh. Results handed to joining callers
 * are copied with cacheHit set.
 */
package com.lanvalix.libx.dns.core.resolver

import androidx.annotation.RequiresApi
import com.lanvalix.libx.dns.ChainResolver
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import network.route.RouteCost
import network.route.RouteType

/**
 * 执行下游解析链，结束后（无论成功或失败）从 inflight 映射中移除该 host
 */
private suspend fun InflightDedupResolver.resolveTask(
    inflight: MutableMap<String, *>,
    chain: DnsSession,
    host: String
): DnsResult {
    try {
        return chain.continueChain()
    } finally {
        inflight.remove(host)
    }
}

// MARK: In-flight Deduplication Resolver

/**
 * 并发请求去重
 */
@RequiresApi
internal class InflightDedupResolver : ChainResolver {
    /**
     * One entry per host while a run is in progress; a ConcurrentHashMap keeps computeIfAbsent
     * atomic across concurrent callers.
     */
    private val inflight = ConcurrentHashMap<String, Deferred<DnsResult>>()

    override suspend fun resolve(session: DnsSession): DnsResult {
        val host = session.context.host

        val invoked = Ref.BooleanRef()
        val block = InflightTaskLauncher(invoked, session, this, host)
        // The launcher runs only when the host has no entry yet; otherwise this caller joins the
        // Deferred already in the map.
        val deferred = inflight.computeIfAbsent(host, block)
        val result = deferred.await()

        // 检查是否为缓存命中（第一个请求者会设置 invoked = true）
        return if (!invoked.element) {
            // 这是缓存命中的情况，使用拷贝方法标记为缓存命中
            result.copy(cacheHit = true)
        } else {
            // 这是第一个请求者，直接返回原始结果
            result
        }
    }

    internal suspend fun resolveTask(session: DnsSession, host: String): DnsResult {
        // The finally clause removes the entry even when the chain throws or is cancelled, so
        // later requests start a new run instead of getting a finished Deferred.
        try {
            return session.continueChain()
        } finally {
            // 任务完成后立即清理 in-flight 记录（无论成功、失败还是被取消）
            inflight.remove(host)
        }
    }

    override val type: RouteCost get() = RouteType.RouteEntry("InflightDedup", "")
}
