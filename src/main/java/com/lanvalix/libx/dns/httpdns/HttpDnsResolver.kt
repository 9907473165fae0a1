/*
 * Resolves a host through the HttpDns service held by HttpDnsManager and calls init on every
 * lookup, which returns at once after the first success. The blocking SDK lookup runs inside
 * executeDnsWithTimeout. IPv4 and IPv6 strings become InetAddress values, and the TTL is converted
 * to milliseconds with a five-minute default. validateWithResolverType then builds the result. An
 * exception outside the inner lookup is logged and sends the session on through continueChain.
 */
package com.lanvalix.libx.dns.httpdns

import app.log.LogHub
import android.content.Context
import com.alibaba.sdk.android.httpdns.RequestIpType
import com.lanvalix.libx.dns.CacheAwareResolver
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession
import com.lanvalix.libx.dns.executeDnsWithTimeout
import com.lanvalix.libx.dns.validateWithResolverType
import network.route.RouteType
import java.net.InetAddress

/**
 * HttpDns Resolver（使用阿里云 HttpDns SDK）
 *
 * 使用阿里云 HttpDns SDK 进行域名解析
 */
class HttpDnsResolver(
    private val context: Context,
    private val timeout: Long,
) : CacheAwareResolver {

    override suspend fun resolve(session: DnsSession): DnsResult {
        val host = session.context.host
        try {
            // 初始化 HttpDns（确保已初始化）
            HttpDnsManager.init(context, timeout)

            // 获取 HttpDns 实例（单例模式）
            val httpDns = HttpDnsManager.getHttpDns()
            // 执行带超时的 DNS 请求
            val result = if (httpDns == null) {
                // With no service instance the lookup yields an empty list and TTL 0, which then
                // follows the same default-TTL and validation path as a failed lookup.
                emptyList<InetAddress>() to 0L
            } else {
                executeDnsWithTimeout(type, host, timeout) {
                    return@executeDnsWithTimeout try {
                        // The request asks for IPv4 only, yet ipv6s is still read below and added
                        // if the result carries any.
                        val dnsResult = httpDns.getHttpDnsResultForHostSync(host, RequestIpType.v4)
                        val ips = ArrayList<InetAddress>()

                        // 解析 IPv4 地址
                        dnsResult.ips?.forEach { ip ->
                            ips.add(InetAddress.getByName(ip))
                        }

                        // 解析 IPv6 地址
                        dnsResult.ipv6s?.forEach { ip ->
                            ips.add(InetAddress.getByName(ip))
                        }
                        // isFromDB is checked first, so a result flagged both ways is logged only
                        // as from DB. A plain network answer logs nothing here.
                        if (dnsResult.isFromDB) {
                            LogHub.getOrCreateLogger("app", "DnsNameResolver").i(
                                "HttpDns lookup result: $host, isFromDB=true"
                            )
                        } else if (dnsResult.isFromLocalDns) {
                            LogHub.getOrCreateLogger("app", "DnsNameResolver").i(
                                "HttpDns lookup result: $host, isFromLocalDns=true"
                            )
                        }
                        // dnsResult.ttl is read as a TTL in seconds and converted to milliseconds
                        // below.
                        ips to dnsResult.ttl.toLong()
                    } catch (e: Exception) {
                        LogHub.getOrCreateLogger("app", "DnsNameResolver").w(
                            "HttpDns lookup failed: ${e.message}"
                        )
                        // A lookup error returns empty instead of throwing, so it never falls
                        // through to session.continueChain().
                        emptyList<InetAddress>() to 0L
                    }
                }
            }
            val (ipList, ttlSeconds) = result
            // Example: a TTL of 60 becomes 60000 ms, while 0 or a negative value becomes 300000
            // ms.
            val ttl = if (ttlSeconds > 0) ttlSeconds * 1000 else 5 * 60 * 1000L
            // An empty list is not logged but still goes to validateWithResolverType.
            if (ipList.isNotEmpty()) {
                LogHub.getOrCreateLogger("app", "DnsNameResolver").d(
                    "${type.name} resolved $host: $ipList"
                )
            }
            return validateWithResolverType(session, ipList, ttl)

        } catch (e: Exception) {
            LogHub.getOrCreateLogger("app", "DnsNameResolver").e(e, "${type.name} resolve $host failed: ${e.message}")
            // Covers failures in init and any exception outside the inner try. Those lookup errors
            // were already turned into empty results above.
            return session.continueChain()
        }
    }

    override val type: RouteType.RouteEntry
        get() = RouteType.HTTP_DNS

    /**
     * The lookup timeout doubles as cacheTtl, which executeParallelDnsQuery passes as the first
     * argument of O0_2.c.
     */
    override val cacheTtl: Long
        get() = timeout
}
