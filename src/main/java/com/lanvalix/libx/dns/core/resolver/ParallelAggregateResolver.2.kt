package com.lanvalix.libx.dns.core.resolver

import com.lanvalix.libx.dns.CacheAwareResolver
import com.lanvalix.libx.dns.DnsContext
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsResultValidator
import com.lanvalix.libx.dns.DnsSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull
import network.monitor.NetworkStateHelper
import network.route.RouteCost
import network.route.RouteType

/**
 * 并行 DNS 解析 - 合并多个解析结果
 */
internal class ParallelAggregateResolver(
    private val resolvers: List<CacheAwareResolver>,
    private val timeoutMillis: Long
) : CacheAwareResolver {
    override val type: RouteCost
        get() = RouteType.PARALLEL

    /**
     * The timeout value also serves as cacheTtl.
     */
    override val cacheTtl: Long get() = timeoutMillis

    override suspend fun resolve(session: DnsSession): DnsResult {
        // Without a usable network, no parallel lookup is tried.
        if (!NetworkStateHelper.isNetworkUsable()) {
            return session.continueChain()
        }

        val context = session.context
        val candidates = resolvers
        // An empty resolver list is validated as an empty result with TTL 0.
        if (candidates.isEmpty()) {
            return DnsResultValidator.validateWithResolverType(this, session, emptyList(), 0L)
        }

        val finalResult = resolveParallel(context, candidates)

        // The merged addresses, TTL and source type decide whether this result is kept or the
        // chain continues.
        return DnsResultValidator.validateOrFallback(this, session, finalResult.addresses, finalResult.originalTTL, finalResult.dnsType)
    }

    private suspend fun resolveParallel(context: DnsContext, list: List<CacheAwareResolver>): DnsResult {
        val host = context.host
        val start = System.currentTimeMillis()

        // Cancelled in finally on every exit (result, timeout or error), which stops any work tied
        // to it.
        val job = Job()
        return try {
            // The whole fan-out is bounded by timeoutMillis; on expiry the block yields null
            // instead of throwing.
            val result = withTimeoutOrNull(timeoutMillis) {
                resolveAllParallel(list, job, this@ParallelAggregateResolver, context)
            }

            // A timeout or error becomes an empty result tagged PARALLEL, which validateOrFallback
            // then handles.
            result ?: run {
                val cost = System.currentTimeMillis() - start
                logW(TAG) { "${RouteType.PARALLEL.name} resolve $host timeout after ${cost}ms" }
                DnsResult.EMPTY.copy(dnsType = RouteType.PARALLEL)
            }
        } catch (e: Exception) {
            val cost = System.currentTimeMillis() - start
            logE(TAG) { "${RouteType.PARALLEL.name} resolve error after ${cost}ms: ${e.message}" }
            DnsResult.EMPTY.copy(dnsType = RouteType.PARALLEL)
        } finally {
            // 取消所有未完成的并行任务
            job.cancel()
        }
    }
}
