/*
 * Queries several resolvers at once and takes the first validated non-empty answer, bounded by one
 * overall timeout. Each resolver runs as a child of a shared Job and reports through a one-slot
 * Channel. A counter closes the Channel once every resolver has finished, which turns "no success"
 * into a ClosedReceiveChannelException. The first received result cancels the Job, and the caller
 * cancels it again in finally so no resolver task outlives the call. The chosen result then goes
 * through validateOrFallback.
 */
package com.lanvalix.libx.dns.core.resolver

import app.log.LogHub
import com.lanvalix.libx.dns.CacheAwareResolver
import com.lanvalix.libx.dns.DnsContext
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession
import com.lanvalix.libx.dns.executor.SharedCoroutineScope
import com.lanvalix.libx.dns.validateAndProceed
import com.lanvalix.libx.dns.validateOrFallback
import com.lanvalix.libx.dns.validateWithResolverType
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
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

    override val cacheTtl: Long get() = timeoutMillis

    override suspend fun resolve(session: DnsSession): DnsResult {
        // Without a usable network, the parallel step is skipped and the next resolver in the
        // chain handles the session.
        if (!NetworkStateHelper.isNetworkUsable()) {
            return session.continueChain()
        }

        val context = session.context
        val candidates = resolvers
        if (candidates.isEmpty()) {
            return validateWithResolverType(session, emptyList(), 0L)
        }

        val finalResult = resolveParallel(context, candidates)

        return validateOrFallback(session, finalResult.addresses, finalResult.costMs, finalResult.dnsType)
    }

    private suspend fun resolveParallel(context: DnsContext, list: List<CacheAwareResolver>): DnsResult {
        val host = context.host
        val start = System.currentTimeMillis()

        val job = Job()
        return try {
            val result = withTimeoutOrNull(timeoutMillis) {
                resolveParallel(list, job, context)
            }

            // A null from withTimeoutOrNull means the timeout elapsed first. Like any exception,
            // it yields an empty result tagged PARALLEL.
            result ?: run {
                val cost = System.currentTimeMillis() - start
                LogHub.getOrCreateLogger("app", "DnsNameResolver").w("${RouteType.PARALLEL.name} resolve $host timeout after ${cost}ms")
                DnsResult.EMPTY.copy(dnsType = RouteType.PARALLEL)
            }
        } catch (e: Exception) {
            val cost = System.currentTimeMillis() - start
            LogHub.getOrCreateLogger("app", "DnsNameResolver").e("${RouteType.PARALLEL.name} resolve error after ${cost}ms: ${e.message}")
            DnsResult.EMPTY.copy(dnsType = RouteType.PARALLEL)
        } finally {
            // 取消所有未完成的并行任务
            job.cancel()
        }
    }
}

/**
 * 并行聚合策略中单个解析器的任务
 *
 * 成功结果经校验后发送到 Channel；所有解析器结束后关闭 Channel
 */
private suspend fun ParallelAggregateResolver.runResolver(
    resolver: CacheAwareResolver,
    context: DnsContext,
    resultChannel: SendChannel<DnsResult>,
    completedCount: AtomicInteger,
    totalCount: Int
) {
    try {
        val res = resolver.resolve(ResolveRequest(context))
        if (res.hasAddresses()) {
            val validated = validateAndProceed(context, res.addresses, res.costMs, res.dnsType, res.perf.totalTimeMs)
            if (validated.hasAddresses()) {
                resultChannel.send(validated)
            }
        }
    } catch (e: Exception) {
        // Failures whose message mentions "cancelled", or that carry no message, are not logged.
        if (!e.message.orEmpty().contains("cancelled") && !e.message.isNullOrBlank()) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").e("Resolver ${resolver.type.name} failed: ${e.message}")
        }
    } finally {
        // The finally clause counts every resolver, successful or not; with 3 resolvers, the one
        // that brings the count to 3 closes the Channel.
        if (completedCount.incrementAndGet() == totalCount) {
            resultChannel.close()
        }
    }
}

private suspend fun ParallelAggregateResolver.resolveParallel(
    resolvers: List<CacheAwareResolver>,
    parentJob: Job,
    context: DnsContext
): DnsResult? {
    // Capacity 1 lets the first result be buffered without waiting for the receiver; later senders
    // suspend until the Job cancels them.
    val resultChannel = Channel<DnsResult>(capacity = 1)
    val completedCount = AtomicInteger(0)
    val totalCount = resolvers.size

    resolvers.forEach { resolver ->
        SharedCoroutineScope.scope.launch(parentJob) { runResolver(resolver, context, resultChannel, completedCount, totalCount) }
    }

    // 取第一个成功结果后取消其余解析任务；Channel 关闭表示全部失败
    return try {
        // A closed Channel still hands out its buffered element, so a success sent just before the
        // last resolver closes it is still returned.
        resultChannel.receive().also { parentJob.cancel() }
    } catch (e: ClosedReceiveChannelException) {
        LogHub.getOrCreateLogger("app", "DnsNameResolver").d( "${RouteType.PARALLEL.name} all resolvers completed without success")
        null
    }
}
