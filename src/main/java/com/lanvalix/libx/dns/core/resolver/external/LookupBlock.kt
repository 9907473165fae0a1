/*
 * Runs one blocking A-record lookup for a host through a given dnsjava resolver, timing it and
 * logging the resolver, host, elapsed time and addresses. Each call sets the resolver's timeout
 * before the lookup, so a resolver shared between blocks keeps the last timeout set. Any failure
 * yields an empty list and zero TTL instead of throwing.
 */
package com.lanvalix.libx.dns.core.resolver.external

import app.log.LogHub
import android.os.Build
import java.net.InetAddress
import java.time.Duration
import java.util.Locale
import org.xbill.DNS.ARecord
import org.xbill.DNS.Lookup
import org.xbill.DNS.Name
import org.xbill.DNS.Resolver

class LookupBlock(
    private val host: String,
    private val innerResolver: Resolver,
    private val timeoutMs: Long,
    private val ndots: Int
) {
     suspend operator fun invoke(): Pair<List<InetAddress>, Long> {
        return try {
            val lookupStartStamp = System.currentTimeMillis()
            val origin = Name.root
            val name = Name.fromString(host, origin)
            val lookup = Lookup(name)
            // A negative ndots leaves the Lookup's own default in place.
            if (ndots >= 0) {
                lookup.setNdots(ndots)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                innerResolver.setTimeout(java.time.Duration.ofMillis(timeoutMs))
            } else {
                innerResolver.setTimeout(Duration.ofMillis(timeoutMs.toInt().toLong()))
            }

            lookup.setResolver(innerResolver)
            val records = lookup.run()
            val costTime = System.currentTimeMillis() - lookupStartStamp
            // The English locale keeps the digits of the logged cost in ASCII whatever the device
            // locale.
            val costInfo = String.format(Locale.ENGLISH, "cost: %dms", costTime)

            // Only IPv4 A records count; AAAA and other record types are dropped.
            val aRecords = records.filterIsInstance<ARecord>()
            val validAddresses = aRecords
                .filter { it.address != null }
                .map { it.address to it.ttl }

            val ipResultList = validAddresses.map { it.first.hostAddress }
            LogHub.getOrCreateLogger("app", TAG).d( "$innerResolver, $host, $costInfo, $ipResultList")

            val addresses = validAddresses.map { it.first }
            // TTL of the first A record, 0 when none was found
            val minTtl = validAddresses.firstOrNull()?.second ?: 0L

            Pair(addresses, minTtl)
        } catch (e: Throwable) {
            val msg = e.message ?: ""
            // Failures without a message are swallowed without logging.
            if (msg.isNotBlank()) {
                LogHub.getOrCreateLogger("app", TAG).w( "$innerResolver, cannot resolve $host : $msg")
            }
            Pair(listOf(), 0L)
        }
    }

    companion object {
        const val TAG: String = "DnsNameResolver" 
    }
}
