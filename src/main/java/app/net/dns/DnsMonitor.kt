/*
 * Sends DNS metric maps to APM event sampling with the app's foreground state attached. It also
 * offers a static verify helper that throws when a condition is false.
 */
package app.net.dns

import app.apm.ApmStatReporter
import app.network.dns.DnsMetricsReporter
import com.google.common.base.Strings
import com.google.common.base.VerifyException
import com.synomex.base.app.AppFlags

class DnsMonitor:DnsMetricsReporter {
    override fun report(data: LinkedHashMap<String, Any?>) {
        val isFront = AppFlags.isInForeground
        val isFrontExtra = mapOf(
            "is_front" to isFront
        )
        // The plus operator lets is_front overwrite any is_front already in data; an empty map
        // sends only the flag.
        val finalData = if (data.isEmpty()) isFrontExtra else data + isFrontExtra
        ApmStatReporter.instance.onEventSample(
            3,
            "dns_monitor",
            finalData
        )
    }

    companion object {
        // 条件不成立时抛出 VerifyException
        @JvmStatic
        fun verify(reference: Any?, message: String, condition: Boolean) {
            if (!condition) {
                // lenientFormat fills the message's placeholders with reference, so the text
                // carries the checked value.
                throw VerifyException(Strings.lenientFormat(message, reference))
            }
        }
    }
}
