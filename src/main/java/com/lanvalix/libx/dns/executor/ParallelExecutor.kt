package com.lanvalix.libx.dns.executor

import app.log.LogHub
import com.lanvalix.libx.dns.CacheAwareResolver
import com.lanvalix.libx.dns.DnsContext
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.validateAndProceed
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 并行 DNS 查询执行器（使用 Channel 简化逻辑）
 * @param servers 服务器列表
 * @param context DNS 上下文
 * @param resolver 发起查询的解析器
 * @param operation 查询操作
 * @return 首个有效的 DnsResult，如果都失败返回 null
 */
suspend fun <T> executeParallelDnsQuery(
    servers: List<T>,
    context: DnsContext,
    resolver: CacheAwareResolver,
    operation: suspend (server: T) -> Pair<List<InetAddress>, Long>
): DnsResult? {
    // 记录查询开始时间
    val startTime = System.currentTimeMillis()
    // 所有查询协程的父 Job
    val parentJob: CompletableJob = SupervisorJob()

    return coroutineScope {
        // Capacity 1 lets the first successful send complete without waiting for the receiver.
        val resultChannel = Channel<DnsResult>(1)
        // 已完成的查询数，全部完成时关闭 Channel
        val completedCount = AtomicInteger(0)
        val totalCount = servers.size
            
        // 对每个服务器启动查询任务
        for (server in servers) {
            // Queries run under the supervisor job in SharedCoroutineScope.scope, not this coroutineScope, so
            // the scope returns on the first result without waiting for slower servers, and one
            // failing query does not cancel the others.
            SharedCoroutineScope.scope.launch(parentJob) {
                try {
                    // 执行查询
                    val (addresses, ttl) = operation(server)
                        
                    if (addresses.isNotEmpty()) {
                        // 按 IP 去重后统一验证
                        val ipList = addresses.distinctBy { it.hostAddress }
                        // TTL seconds to milliseconds: 60 becomes 60000; zero or negative falls
                        // back to 300000 (five minutes).
                        val safeTtl = if (ttl > 0) ttl * 1000 else 300000  // ttl 从秒转毫秒
                            
                        val result = resolver.validateAndProceed(
                            context = context,
                            addresses = ipList,
                            costMs = safeTtl.toLong(),
                            perfCostMs = System.currentTimeMillis() - startTime
                        )
                        // 有地址时发送结果
                        if (result.hasAddresses()) {
                            resultChannel.send(result)
                        }
                    }
                } catch (e: Exception) {
                    // 忽略异常
                } finally {
                    // 当所有查询完成时，关闭 Channel
                    if (completedCount.incrementAndGet() == totalCount) {
                        // This runs in finally so failed queries count too; once all have
                        // finished, the receive below throws if nothing was sent, giving null.
                        resultChannel.close()
                    }
                }
            }
        }
        
        try {
            // 返回首个结果（或 null）
            val performResult = resultChannel.receive()
            parentJob.cancel()

            LogHub.getOrCreateLogger("app", "DnsNameResolver").d( "[${resolver.type.name}] resolved ${context.host}")

            performResult
        } catch (e: ClosedReceiveChannelException) {
            null
        } finally {
            parentJob.cancel()
        }
    }
}
