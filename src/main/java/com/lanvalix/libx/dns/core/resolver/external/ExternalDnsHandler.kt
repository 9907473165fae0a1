/*
 * Resolves a host against one external DNS server, using DoH in lookupDoh or plain DNS in
 * lookupSimple. Each path builds a resolver for that server and runs the private lookup inside
 * executeDnsWithTimeout. A thrown exception on either path is logged as a warning and becomes an
 * empty address list paired with 0L. Only the DoH path records success and failure counts per
 * server, in a map kept for the lifetime of the object, and it logs when a server's rate falls
 * low.
 */
package com.lanvalix.libx.dns.core.resolver.external

import app.log.LogHub
import com.lanvalix.libx.dns.executeDnsWithTimeout
import network.route.RouteType
import org.xbill.DNS.DohResolver
import org.xbill.DNS.Resolver
import org.xbill.DNS.SimpleResolver
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

object ExternalDnsHandler {
    
    // 各 DoH 服务器的查询统计
    private val serverStats = ConcurrentHashMap<String, DohStats>()
    
    /**
     * DNS-over-HTTPS 解析（带统计和超时保护）
     */
    suspend fun lookupDoh(
        host: String,
        server: String,
        timeout: Long
    ): Pair<List<InetAddress>, Long> {
        val result = try {
            val dohResolver = DohResolver(server)
            executeDnsWithTimeout(RouteType.DOH, host, timeout) {
                lookup(host, dohResolver, timeout, -1)
            }
        } catch (ex: Throwable) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").w("DohResolver cannot resolve $host : ${ex.message ?: ""}")
            // This empty result is counted below as a failure for this server.
            emptyList<InetAddress>() to 0L
        }

        // 统计成功率
        val stats = serverStats.getOrPut(server) { DohStats() }
        if (result.first.isEmpty()) {
            stats.failCount.incrementAndGet()
        } else {
            stats.successCount.incrementAndGet()
        }

        // 查询超过10次且成功率低于10%时，发出警告
        if (stats.successCount.get() + stats.failCount.get() > 10) {
            val total = stats.successCount.get() + stats.failCount.get()
            // The percentage uses integer division: 1 success and 10 failures gives 100 / 11 = 9,
            // which is logged. The total is always above 10 at this point.
            val successRate = if (total > 0) (stats.successCount.get() * 100 / total) else 100
            if (successRate < 10) {
                LogHub.getOrCreateLogger("app", "DnsNameResolver").i( "doh server=$server, successRate=$successRate%, successCount=${stats.successCount.get()}, failedCount=${stats.failCount.get()}")
            }
        }

        return result
    }
    
    /**
     * 简单 DNS 解析（带超时保护）
     */
    suspend fun lookupSimple(
        host: String,
        server: String,
        timeout: Long
    ): Pair<List<InetAddress>, Long> {

        return try {
            val simpleResolver = SimpleResolver(server)
            executeDnsWithTimeout(RouteType.EXTERNAL, host, timeout) {
                lookup(host, simpleResolver, timeout, 3)
            }
        } catch (ex: Throwable) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").w("SimpleResolver cannot resolve $host : ${ex.message ?: ""}")
            emptyList<InetAddress>() to 0L
        }
    }

    private suspend fun lookup(host: String, resolver: Resolver, timeout: Long, ndots: Int) =
        LookupBlock(host, resolver, timeout, ndots)()
}
