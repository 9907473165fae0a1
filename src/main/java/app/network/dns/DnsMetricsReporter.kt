/*
 * Defines the sink for DNS monitor metrics; ReporterHolder keeps a replaceable reporter whose
 * default only debug-logs each property map.
 */
package app.network.dns

import app.log.LogHub
interface DnsMetricsReporter {
    fun report(properties: LinkedHashMap<String, Any?>)
    object ReporterHolder {
        var reporter: DnsMetricsReporter = object : DnsMetricsReporter {
            override fun report(properties: LinkedHashMap<String, Any?>) {
                LogHub.Default.d("DnsNameResolver", "DnsMetricsReporter report: dns_monitor, $properties")
            }
        }
    }
}
