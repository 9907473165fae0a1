/*
 * Resolves a hostname by asking every server in DefaultResolvers through dnsjava, keeping only
 * IPv4 A records, and merges their answers without duplicate addresses. A hit in DnsCache is
 * returned before any server is asked, and a non-empty merged answer is stored there for later
 * calls. A server that throws adds nothing, so one failing server does not stop the others.
 */
package dns

import com.lanvalix.gim.sdk.common.log.GimLog

import java.net.InetAddress
import java.util.Locale

import okhttp3.Dns

import org.xbill.DNS.ARecord
import org.xbill.DNS.Lookup
import org.xbill.DNS.Name
import org.xbill.DNS.SimpleResolver

/**
 * 用自定义的 DNS 服务进行域名解析
 * 使用预设的一组 DNS 服务对 域名解析，合并所有服务的解析结果。
 * 每个 dns 服务解析 返回的结果包含多个 ip 地址, 也即一个域名可能对应多个 ip 地址.
 * 会过滤 ipv6 地址
 * */
object ExternalDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        GimLog.http.d("lookup: $hostname")
        val cache = DnsCache.cache
        val res = cache[hostname] // 缓存中 已有解析结果
        if (res != null) {
            GimLog.http.d("lookup: from cache")
            return res
        }

        val dnsResolvers = DefaultResolvers.resolvers    //外部 dns 服务地址
        val result = mutableListOf<InetAddress>()
        // Servers are queried one after another, not in parallel, so a cache miss costs the sum of
        // every server's time.
        dnsResolvers.forEach { dnsServer ->
            val logPrefix = "${dnsServer.dnsServer}[${dnsServer.name}]"
            val start = System.currentTimeMillis()
            GimLog.http.d("%s try to resolve host: %s", logPrefix, hostname, dnsServer.name)
            val resolved = try {
                val resolver = SimpleResolver(dnsServer.dnsServer)//解析的 dns 服务地址
                val lookup = Lookup(Name.fromString(hostname))
                lookup.setNdots(3)
                lookup.setResolver(resolver)
                val msgArray = lookup.run()
                val end = System.currentTimeMillis()
                val cost = String.format(Locale.ENGLISH, "cost: %dms", end - start)//dns 解析费时统计
                GimLog.http.i("$logPrefix, $hostname, $cost, ${msgArray?.size.toString()}")
                msgArray?.let {
                    it.filterIsInstance<ARecord>()
                        .mapNotNull { ARecord ->
                            ARecord.address
                        }
                        .distinctBy {
                            it.hostAddress
                        }
                } ?: emptyList()
            } catch (e: Throwable) {
                GimLog.http.e(e, "$logPrefix, cannot resolve $hostname from other resolver: ${e.message}")
                emptyList()
            }
            result.addAll(resolved.filter { r -> result.none { it.hostAddress == r.hostAddress } })
        }
        // An empty answer is not cached, so the next call asks all servers again; nothing here
        // removes a stored entry.
        if(result.isNotEmpty()){
            cache[hostname] = result // 缓存结果
        }
        return result
    }
}
