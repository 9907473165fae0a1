package callbacks

import app.net.dns.DnsLogAdapter
import app.net.dns.DnsMonitor
import com.lanvalix.libx.dns.DnsGlobals

/**
 * ShortVideoApp's DNS configuration: fills the debug hooks with the app's DNS log sink and its DNS
 * metrics reporter. kind is the index the app's start passes.
 */
internal class DnsConfigInit(private val kind: Int) : (DnsGlobals.DnsDebugHooks) -> Unit {
    override fun invoke(hooks: DnsGlobals.DnsDebugHooks) {
        hooks.tracer = DnsLogAdapter()
        hooks.listener = DnsMonitor()
    }
}
