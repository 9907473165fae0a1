/*
 * Acts as a plain-DNS resolver step. When the network is usable, it queries every configured
 * server in parallel through ExternalDnsHandler.lookupSimple and returns the first validated
 * result. Otherwise it passes the session on down the chain.
 */
package com.lanvalix.libx.dns.core.resolver.external

import com.lanvalix.libx.dns.CacheAwareResolver
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession
import com.lanvalix.libx.dns.executor.executeParallelDnsQuery
import com.lanvalix.libx.dns.validateWithResolverType
import network.monitor.NetworkStateHelper
import network.route.RouteCost
import network.route.RouteType

/**
 * 简单 DNS 解析器（使用网络监听和并发控制）
 */
class SimpleDnsResolver(
    private val dnsServers: List<String>,
    private val timeout: Long
) : CacheAwareResolver {

    override val type: RouteCost get() = RouteType.EXTERNAL

    /**
     * Cached entries reuse the query timeout value as their TTL.
     */
    override val cacheTtl: Long get() = timeout

    override suspend fun resolve(session: DnsSession): DnsResult {
        // 使用网络状态监听器检查网络状态
        if (!NetworkStateHelper.isNetworkUsable()) {
            return session.continueChain()
        }

        // If no server yields a validated result, executeParallelDnsQuery returns null, and the
        // code falls back to validation with an empty list and zero cost.
        val context = session.context
        
        // 使用辅助函数简化代码
        return executeParallelDnsQuery(
            servers = dnsServers,
            context = context,
            resolver = this,
            operation = { server ->
                ExternalDnsHandler.lookupSimple(context.host, server, timeout)
            }
        ) ?: validateWithResolverType(
            session = session,
            addresses = emptyList(),
            costMs = 0
        )
    }
}
