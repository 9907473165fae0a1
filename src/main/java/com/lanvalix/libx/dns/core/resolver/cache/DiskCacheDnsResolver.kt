/*
 * Serves a host's addresses from the disk cache as one link in a resolver chain, and also acts as
 * a callback that writes fresh results back to disk. resolve reads the cache on the IO dispatcher
 * and passes any hit to validateWithResolverType with a cached time of zero; a miss continues the
 * chain. onResult stores only newly resolved, non-literal hosts.
 */
package com.lanvalix.libx.dns.core.resolver.cache

import app.log.LogHub
import com.lanvalix.libx.dns.DnsCallback
import com.lanvalix.libx.dns.DnsContext
import com.lanvalix.libx.dns.ChainResolver
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession
import com.lanvalix.libx.dns.ipv4Regex
import com.lanvalix.libx.dns.ipv6Regex
import com.lanvalix.libx.dns.validateWithResolverType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.route.RouteCost
import network.route.RouteType

internal class DiskCacheDnsResolver : ChainResolver, DnsCallback {

    override fun onResult(context: DnsContext, result: DnsResult) {
        // Only results that have addresses, were not a cache hit and took measurable time are
        // stored; a result with costMs 0 is skipped.
        if (result.hasAddresses() && !result.cacheHit && result.costMs > 0) {
            val host = context.host
            // Skip caching for IP addresses (IPv4 and IPv6)
            if (host != null && host.isNotEmpty() &&
                (ipv4Regex.matches(host) || ipv6Regex.matches(host))) {
                return
            }

            // Results tagged with this resolver's own CACHE type are not written back, so disk
            // entries are refreshed only by other resolvers.
            if (result.dnsType != RouteType.CACHE) {
                DnsResultCache.saveAddresses(result.host, result.addresses)
            }
        }
    }

    override val type: RouteCost
        get() = RouteType.CACHE

    override suspend fun resolve(session: DnsSession): DnsResult {
        val cachedTime = 0L
        val host = session.context.host
        val cachedInetAddress = withContext(Dispatchers.IO) {
            DnsResultCache.loadAddresses(host)
        }
        // loadAddresses returns an empty list both for a missing entry and for a failed load, so
        // either case continues the chain.
        return if (cachedInetAddress.isNotEmpty()) {
            validateWithResolverType(session, cachedInetAddress, cachedTime)
        } else {
            LogHub.getOrCreateLogger("app", TAG).i( "${type.name} resolve: 缓存加载失败或为空，host: $host")
            session.continueChain()
        }
    }

    private companion object {
        const val TAG = "DnsNameResolver"
    }

}
