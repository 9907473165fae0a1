/*
 * Serves preconfigured IP strings per host as the DEFAULT route. It answers at once when any of
 * them parses and otherwise passes the lookup down the chain. On construction, if the map is not
 * empty, a background coroutine on the shared scope measures each multi-address host's IPs. It
 * then rewrites that host's entry in ascending measured order, so later resolve calls see the
 * reordered list. The ConcurrentHashMap lets that rewrite happen while resolve reads.
 */
package com.lanvalix.libx.dns.core.resolver

import app.log.LogHub
import com.lanvalix.libx.dns.ChainResolver
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession
import com.lanvalix.libx.dns.executor.SharedCoroutineScope
import com.lanvalix.libx.dns.measureIpLatency
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import network.route.RouteCost
import network.route.RouteType

private const val TAG = "DnsNameResolver"

/**
 * 默认的解析结果重新排序
 *
 */
internal class DefaultResultResolver(defaultResults: Map<String, List<String>>) : ChainResolver {
    private val results: ConcurrentHashMap<String, List<String>> = ConcurrentHashMap(defaultResults)
    /**
     * With a single permit, every latency measurement runs alone, even though reOrderIpList starts
     * one async per IP.
     */
    private val semaphore = Semaphore(1)

    // 重新按ip访问时延排序
    private suspend fun reOrderIpList(ipList: List<String>): List<String> = coroutineScope {
        // Sorted ascending by measured latency. For example, a=30, b=10 and c=20 yield [b, c, a].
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
            // A single exception ends the whole pass, so hosts after the failing one keep their
            // current order.
            for (host in results.keys) {
                val ipList = results[host] ?: continue
                val reOrderedIpList = when {
                    ipList.size > 1 -> reOrderIpList(ipList)
                    else -> ipList
                }
                // Uses structural list comparison, so the entry is replaced and logged only when
                // the order actually changed.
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



    val resultsAlias get() = results

    private val mutex = Semaphore(6)

    init {
        // 分发异步初始化任务，不阻塞构造函数
        if (results.isNotEmpty()) SharedCoroutineScope.scope.launch { this@DefaultResultResolver.reOrderResultAsync() }
    }

    override val type: RouteCost get() = RouteType.DEFAULT

    override suspend fun resolve(session: DnsSession): DnsResult {
        val host = session.context.host

        // 检查默认IP池，如果有可用IP，直接返回，不再向下传递
        val defaultIpStrings = resultsAlias[host]
        // Blank strings are skipped, and unparseable ones are logged and dropped. A host with no
        // entry gives an empty list.
        val defaultAddresses = defaultIpStrings?.mapNotNull { ip ->
            if (ip.isBlank()) null
            else try {
                InetAddress.getByName(ip)
            } catch (e: Exception) {
                LogHub.getOrCreateLogger("app", TAG).w("${RouteType.DEFAULT.name} Invalid default IP for $host: $ip, e: ${e.message}")
                null
            }
        } ?: emptyList()

        val defaultResult = if (defaultAddresses.isNotEmpty()) {
            DnsResult(
                host = host,
                addresses = defaultAddresses,
                dnsType = RouteType.DEFAULT,
                costMs = 0L
            )
        } else null

        // Any valid default address ends the chain here with cost 0. The lookup continues only
        // when none remain.
        return if (defaultResult != null) {
            defaultResult
        } else {
            session.continueChain()
        }
    }


    /**
     * 异步重新排序方法
     */
    @Suppress("UnusedReceiverParameter")
    private suspend fun DefaultResultResolver.reOrderResultAsync() {
        // A random label used only to tie this pass's wait, start and complete log lines together.
        val host = Random.nextInt(2000).toString()
        LogHub.getOrCreateLogger("app", TAG).d("${RouteType.DEFAULT.name} reOrderResultAsync $host wait lock.size= ${mutex.availablePermits}")
        // Up to six such passes may run at once. Each builds finalResults, keeps a list unchanged
        // when reordering throws, and merges everything into results at the end.
        mutex.withPermit {
            LogHub.getOrCreateLogger("app", TAG).d("${RouteType.DEFAULT.name} reOrderResultAsync start $host")

            val finalResults = mutableMapOf<String, List<String>>()

            for ((key, value) in results) {
                // 可以执行需要暂停的操作
                val res = if (value.size <= 1) value else try {
                    reOrderIpList(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                    value
                }
                finalResults[key] = res
            }

            // 同步更新缓存
            results += finalResults
            LogHub.getOrCreateLogger("app", TAG).d("${RouteType.DEFAULT.name} reOrderResultAsync $host complete.size= ${finalResults.size}")
        }
    }
}
