/*
 * Resolves host names by running a chain made of two built-in resolvers followed by the
 * user-supplied resolvers, each wrapped for timing. At construction it pre-resolves the alias
 * hosts of every DefaultResultResolver and watches network state, firing a probe lookup whenever
 * connectivity comes back. lookup blocks the calling thread and retries once if the first pass
 * found nothing while the network was offline but is now available. It then attaches per-resolver
 * timings, logs, notifies listeners and reports metrics. networkAvailable is the only state the
 * observer coroutine and the class share.
 */
package com.lanvalix.libx.dns.core

import app.log.LogHub
import com.lanvalix.libx.dns.DnsCallback
import com.lanvalix.libx.dns.DnsContext
import com.lanvalix.libx.dns.DnsGlobals
import com.lanvalix.libx.dns.ChainResolver
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.executor.SharedCoroutineScope
import com.lanvalix.libx.dns.ipv4Regex
import com.lanvalix.libx.dns.ipv6Regex
import com.lanvalix.libx.dns.core.internal.RealDnsResolverChain
import com.lanvalix.libx.dns.core.performance.PerformanceCollector
import com.lanvalix.libx.dns.core.performance.PerformanceMonitoringResolver
import com.lanvalix.libx.dns.core.resolver.DefaultResultResolver
import com.lanvalix.libx.dns.core.resolver.InflightDedupResolver
import com.lanvalix.libx.dns.core.resolver.MemoryDnsResolver
import com.lanvalix.libx.dns.network.NetStatType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.network.dns.AppForegroundObserver
import app.network.dns.DnsMetricsReporter
import network.monitor.NetworkState
import network.monitor.NetworkStateHelper
import net.zalrorix.DnsPerfStats
import network.route.RouteCost
import network.route.RouteType
import java.net.InetAddress

/**
 * DNS域名解析器
 * 
 * 基于DNS解析器链式调用的域名解析工具类，支持：
 * - 用户配置的多种域名解析实现
 * - 内置解析器（请求合并、内存缓存）
 * - 网络从不可用变为可用时重试解析
 */
class DnsResolver(list: ArrayList<ChainResolver>, private val listeners: ArrayList<DnsCallback>) {

    /**
     * 内置解析器（始终存在）
     */
    private val builtinResolvers: List<ChainResolver> = buildList {
        // These two take the first positions of every chain that lookup builds, ahead of all user
        // resolvers.
        add(InflightDedupResolver())  // 请求合并
        add(MemoryDnsResolver())  // 内存缓存
    }

    /**
     * 用户配置的解析器
     */
    val resolvers = list.toList()


    init {
        // This local list shadows the resolvers property and keeps only the DefaultResultResolver
        // entries.
        val resolvers = mutableListOf<DefaultResultResolver>()
        list.forEach {
            if (it is DefaultResultResolver) {
                resolvers += it
            }
        }
        val domainList = arrayListOf<String>()
        resolvers.forEach {
            // Duplicates are not removed, so a host listed by two resolvers is pre-resolved twice.
            domainList += it.resultsAlias.keys
        }
        // 预解析
        SharedCoroutineScope.scope.launch {
            // Hosts are resolved one after another in a single coroutine, and each lookup blocks
            // that coroutine's thread through runBlocking.
            domainList.forEach {
                lookup(it)
            }
        }

        SharedCoroutineScope.scope.launch {
            NetworkStateHelper.observer.state.collectLatest { netState ->
                // 只要有网络连接（排除阻断和无连接状态），就触发验证
                val currentAvailable =
                    netState.isAvailable &&
                            netState.netStatType != NetStatType.NET_BLOCKED &&
                            netState.netStatType != NetStatType.NET_TYPE_NO_CONNECT

                // The probe fires only on a rising edge: unavailable then available launches one
                // lookup, while available then available launches none. Because networkAvailable
                // starts false, the first available state also triggers it. It runs in its own
                // coroutine so the blocking lookup does not stall the collector.
                if (currentAvailable && !this@DnsResolver.networkAvailable) {
                    SharedCoroutineScope.scope.launch {
                        try {
                            lookup("whoami.akamai.net")
                        } catch (e: Exception) {
                            LogHub.getOrCreateLogger("app", "DnsNameResolver").d( "DNS验证: whoami.akamai.net 解析失败: ${e.message}")
                        }
                    }
                }

                // This is stored after the edge check so that the next emission compares against
                // this state.
                this@DnsResolver.networkAvailable = currentAvailable
            }
        }
    }

    var networkAvailable: Boolean = false

    /**
     * 同步域名解析
     * 在调用线程中执行解析，直接返回结果
     * 
     * @param host 要解析的域名
     * @return 解析结果
     */
    fun lookup(host: String): DnsResult {
        // An IP literal returns at once with zero cost and skips perf stats, listeners and
        // metrics.
        if (host.isNotEmpty() && (ipv4Regex.matches(host) || ipv6Regex.matches(host))) {
            return DnsResult(
                host,
                listOf(InetAddress.getByName(host)),
                RouteType.IP,
                costMs = 0
            )
        }

        // 捕获一次网络状态快照，供本次解析使用
        val netState = if (DnsGlobals.enabled) {
            // When disabled, a synthetic available UNKNOWN state is used, so the offline retry
            // below can never trigger.
            NetworkStateHelper.observer.getNetworkState()
        } else {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").i( "DNS.hasInit is false")
            NetworkState(isAvailable = true, netStatType = NetStatType.UNKNOWN)
        }
        LogHub.getOrCreateLogger("app", "DnsNameResolver").d( "lookup host=$host, netState=$netState")
        // 创建DNS上下文，使用捕获的 netState
        val dnsContext = DnsContext(host, netState)

        // 性能监控
        val collector = PerformanceCollector()

        // 合并内置解析器和用户解析器
        // 内置列表（始终存在）+ 用户解析器
        val allResolvers = ArrayList<ChainResolver>().apply {
            // Built-ins are added unwrapped, and each user resolver is wrapped with this lookup's
            // own collector.
            addAll(builtinResolvers)  // 内置：请求合并 + 内存缓存
            
            val monitoredUserResolvers = resolvers.map {
                PerformanceMonitoringResolver(it, collector)
            }
            addAll(monitoredUserResolvers)
        }
        
        // 记录是否是前台请求（用于后续日志）
        val isAppInForeground = AppForegroundObserver.isForeground
        
        // 创建解析器链，传入捕获的 allResolvers 列表（包含内置解析器）
        val chain = RealDnsResolverChain(dnsContext, allResolvers, 0, collector)
        val result = runBlocking { 
            val firstResult = chain.continueChain()
            // 如果解析结果 addresses 为空且 netState.isAvailable 从 false 变为 true，重试解析
            if (!firstResult.hasAddresses() && !netState.isAvailable) {
                val currentNetState = if (DnsGlobals.enabled) {
                    NetworkStateHelper.observer.getNetworkState()
                } else {
                    NetworkState(isAvailable = true, netStatType = NetStatType.UNKNOWN)
                }
                if (currentNetState.isAvailable) {
                    LogHub.getOrCreateLogger("app", "DnsNameResolver").i( "lookup $host, 网络从不可用变为可用, 重试解析")
                    val retryContext = DnsContext(host, currentNetState)
                    val retryChain = RealDnsResolverChain(retryContext, allResolvers, 0, collector)
                    retryChain.continueChain()
                } else {
                    firstResult
                }
            } else {
                firstResult
            }
        }

        // 在链返回后统一填充perfStats到result中（只保留真正走到的解析器）
        val routeCostMap = mutableMapOf<RouteCost, Long>()
        // toSet drops repeated resolver types, and types without a recorded latency are left out
        // of the map.
        collector.resolverTypes.toSet().forEach { resolverType ->
            collector.latencies[resolverType]?.let { latency ->
                routeCostMap[resolverType] = latency
            }
        }

        // The total runs from the collector's startTime to now, so it covers both passes when a
        // retry happened.
        val totalDnsTime = System.currentTimeMillis() - collector.startTime
        val dnsPerfStats = DnsPerfStats(routeCostMap, totalDnsTime)

        // copy keeps everything the chain produced and only replaces perf.
        val finalResult = result.copy(perf = dnsPerfStats)

        // 统一日志
        val status = if (finalResult.hasAddresses()) "成功" else "失败"
        val netStateInfo = "netState:${dnsContext.networkState.isAvailable}, isVPN:${dnsContext.networkState.isVpn}, netType:${dnsContext.networkState.netStatType.desc}"
        

        LogHub.getOrCreateLogger("app", "DnsNameResolver").i(
            "lookup finish $status: $finalResult, $netStateInfo, foreground=$isAppInForeground"
        )
        // This extra line is logged only when the app moved between foreground and background
        // during the lookup.
        if (isAppInForeground != AppForegroundObserver.isForeground) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").i(
                "${if (isAppInForeground) "foreground" else "background"} to ${if (AppForegroundObserver.isForeground) "foreground" else "background"}"
            )
        }
        // Listeners receive the first-pass context even when the retry produced the result. They
        // are called outside the try below, so an exception from a listener leaves lookup.
        listeners.forEach { listener ->
            listener.onResult(dnsContext, finalResult)
        }
        
        // 上报解析指标
        try {
            // Any failure while building or reporting metrics is caught and logged, so lookup
            // still returns its result.
            val metrics = mutableMapOf<String, Any>()
            metrics["host"] = dnsContext.host
            
            // total_cost: DNS解析总耗时
            metrics["total_cost"] = finalResult.perf.totalTimeMs
            
            // is_hit_cache: 是否命中缓存
            metrics["is_hit_cache"] = finalResult.cacheHit
            
            // dns_type: 最终生效的解析器类型
            metrics["dns_type"] = finalResult.dnsType.name
            
            // remote_address: 解析出来的 IP 地址列表
            val ipAddresses = finalResult.addresses.mapNotNull { it.hostAddress }
            metrics["remote_address"] = ipAddresses
            
            // 每个解析器的耗时（跳过空白名称）
            finalResult.perf.resolverTimings.forEach { (routeCost, cost) ->
                val costName = routeCost.costName
                // Blank cost names are skipped and the rest become extra keys in the same map.
                if (!costName.isBlank()) {
                    metrics[costName] = cost
                }
            }
            
            // net_type: 网络类型
            val netType = if (netState.isAvailable) {
                // net_type comes from the first snapshot, and an offline snapshot is always
                // reported as NET_TYPE_NO_CONNECT.
                netState.netStatType
            } else {
                NetStatType.NET_TYPE_NO_CONNECT
            }
            metrics["net_type"] = netType.desc
            
            // vpn: 是否 VPN
            metrics["vpn"] = netState.isVpn
            
            // is_parallel: 是并行还是串行
            metrics["is_parallel"] = finalResult.isParallel
            
            // Copying into a LinkedHashMap keeps the insertion order of the keys above.
            DnsMetricsReporter.ReporterHolder.reporter.report(LinkedHashMap<String, Any?>(metrics))
        } catch (e: Exception) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").e(e, "Report metrics failed: ${e.message}")
        }
        
        return finalResult
    }

}
