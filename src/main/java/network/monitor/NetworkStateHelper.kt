/*
 * Holds one shared NetworkStateObserver and reduces its state to a single yes/no usability check.
 */
package network.monitor

import com.lanvalix.libx.dns.DnsGlobals
import com.lanvalix.libx.dns.network.NetStatType

object NetworkStateHelper {
    var vpnBlocked = false

    val observer = NetworkStateObserver()

    /** Set once the app has started the network monitor (ShortVideoApp.onCreate). */
    var initialized = false
    fun isNetworkUsable(): Boolean {
        // When DnsGlobals.enabled is false, the observer is skipped and the network always counts
        // as usable.
        if (!DnsGlobals.enabled) return true
        val status = observer.getNetworkState()
        return when {
            !status.isAvailable -> false
            // Only an unavailable or NET_BLOCKED state is unusable, so an available state of type
            // UNKNOWN passes.
            status.netStatType == NetStatType.NET_BLOCKED -> false
            else -> true
        }
    }

}
