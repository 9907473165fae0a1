/*
 * Adapts the shared DnsResolver to OkHttp's Dns interface, passing each hostname's result to the
 * supplied callback before returning the result's addresses.
 */
package app.net.dns

import app.log.LogHub
import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.core.DnsResolver
import java.net.InetAddress
import okhttp3.Dns

class DnsLookupDelegate(private val onResolved: (domain: String, result: DnsResult) -> Unit) :
    Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        LogHub.mainLog.i("createOkHttpClientBuilder: dns delegate")
        // The first access here builds the resolver chain through DnsResolverProvider(0).
        val result = (DnsServers.resolverLazy.value as DnsResolver).lookup(hostname)
        onResolved(hostname, result)
        return result.addresses
    }
}
