package com.lanvalix.libx.dns.core.resolver

import app.log.LogHub
import com.lanvalix.libx.dns.measureIpLatency
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.util.concurrent.ConcurrentHashMap

/**
 * 默认的解析结果重新排序
 *
 */
internal class DefaultResultResolver {
    private val results: ConcurrentHashMap<String, List<String>> = ConcurrentHashMap()
    /**
     * One permit, so latency probes never overlap even though each IP gets its own coroutine.
     */
    private val semaphore = Semaphore(1)

    // 重新按ip访问时延排序
    private suspend fun reOrderIpList(ipList: List<String>): List<String> = coroutineScope {
        ipList.map { ip ->
            async {
                semaphore.withPermit {
                    val peakLatency = measureIpLatency(ip)
                    ip to peakLatency
                }
            }
        }.awaitAll()
            .sortedWith { a, b -> a.second compareTo b.second }
            .map { it.first }
    }

    private suspend fun reOrderResultAsync() {
        try {
            for (host in results.keys) {
                val ipList = results[host] ?: continue
                val reOrderedIpList = when {
                    // Zero or one IP has no order to change, so nothing is probed.
                    ipList.size > 1 -> reOrderIpList(ipList)
                    else -> ipList
                }
                // Only a changed order is written back and logged.
                if (reOrderedIpList != ipList) {
                    results[host] = reOrderedIpList
                    LogHub.getOrCreateLogger("app", "DnsNameResolver").d(
                        "DefaultResultResolver reordered IPs for $host: $reOrderedIpList"
                    )
                }
            }
        } catch (e: Exception) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").e(e, "DefaultResultResolver reOrderResultAsync error: ${e.message}")
        }
    }
}
