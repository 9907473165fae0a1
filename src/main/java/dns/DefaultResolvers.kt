/*
 * Four public DNS servers that ExternalDns asks in list order; the copy-on-write list lets each
 * lookup iterate a stable snapshot.
 */
package dns

import java.util.concurrent.CopyOnWriteArrayList

object DefaultResolvers {

    val resolvers = CopyOnWriteArrayList<DnsResolver>().apply {
        add(DnsResolver("1.1.1.1", "cloudflarePrimary"))
        add(DnsResolver("1.0.0.1", "cloudflareSecondary"))
        add(DnsResolver("8.8.8.8", "googlePrimary"))
        add(DnsResolver("8.8.4.4", "googleSecondary"))
    }
}
