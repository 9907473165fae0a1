/*
 * Resolves the session's host by running a DoH lookup against each configured server in parallel,
 * passing itself to the parallel query. When the network is not usable, it skips all lookups and
 * hands the session on.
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

class DohDnsResolver(
    val dohServers: List<String>,
   val  timeoutMs:Long
) : CacheAwareResolver {

    override val type: RouteCost
        get() = RouteType.DOH
    override val cacheTtl: Long
        get() = timeoutMs

    override suspend fun resolve(chain: DnsSession): DnsResult {
        if(!NetworkStateHelper.isNetworkUsable()){
            return chain.continueChain()
        }
        val result = executeParallelDnsQuery(dohServers, chain.context, this) { server ->
            ExternalDnsHandler.lookupDoh(chain.context.host, server, timeoutMs)
        }

        // A null parallel result is still validated, as an empty address list with zero TTL.
        return result ?: validateWithResolverType(chain, emptyList(), 0L)
    }
}
