package com.lanvalix.libx.dns.core.resolver

import app.log.LogHub
import com.lanvalix.libx.dns.CacheAwareResolver
import com.lanvalix.libx.dns.DnsContext
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.executor.SharedCoroutineScope
import com.lanvalix.libx.dns.validateAndProceed
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import network.route.RouteType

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
        val res = resolver.resolve(ContextDnsSession(context))
        if (res.hasAddresses()) {
            val validated = validateAndProceed(context, res.addresses, res.cost, res.dnsType, res.perfStats.cacheTime)
            if (validated.hasAddresses()) {
                resultChannel.send(validated)
            }
        }
    } catch (e: Exception) {
        // Skips blank messages and ones containing "cancelled", so tasks cancelled after a winner
        // stay quiet.
        if (!e.message.orEmpty().contains("cancelled") && !e.message.isNullOrBlank()) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").e("Resolver ${resolver.type.name} failed: ${e.message}")
        }
    } finally {
        // The last task to finish, win or lose, closes the channel, so receive throws when nothing
        // was sent.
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
    // Capacity 1 lets the first result be sent without waiting; later senders suspend until
    // parentJob.cancel() ends them.
    val resultChannel = Channel<DnsResult>(capacity = 1)
    val completedCount = AtomicInteger(0)
    val totalCount = resolvers.size

    resolvers.forEach { r ->
        SharedCoroutineScope.scope.launch(parentJob) { runResolver(r, context, resultChannel, completedCount, totalCount) }
    }

    // 取第一个成功结果后取消其余解析任务；Channel 关闭表示全部失败
    return try {
        resultChannel.receive().also { parentJob.cancel() }
    } catch (e: ClosedReceiveChannelException) {
        LogHub.getOrCreateLogger("app", "DnsNameResolver").d( "${RouteType.PARALLEL.name} all resolvers completed without success")
        null
    }
}
