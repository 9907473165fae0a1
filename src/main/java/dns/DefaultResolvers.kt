package dns

import java.util.concurrent.CopyOnWriteArrayList

object DefaultResolvers {

    /**
     * List order sets the query and merge order in ExternalDns. Copy-on-write lets entries change
     * while a lookup iterates.
     */
    val resolvers = CopyOnWriteArrayList<DnsResolver2>().apply {
        add(DnsResolver2("1.1.1.1", "cloudflarePrimary"))
        add(DnsResolver2("1.0.0.1", "cloudflareSecondary"))
        add(DnsResolver2("8.8.8.8", "googlePrimary"))
        add(DnsResolver2("8.8.4.4", "googleSecondary"))
    }
}
