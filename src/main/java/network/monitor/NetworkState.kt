/*
 * Immutable snapshot of availability, connection type and VPN flag; the defaults describe an
 * available network of unknown type.
 */
package network.monitor

import com.lanvalix.libx.dns.network.NetStatType

data class NetworkState(
    val isAvailable: Boolean = true,
    val netStatType: NetStatType = NetStatType.UNKNOWN,
    val isVpn: Boolean = false,
) {
    override fun toString(): String {
        return "NetworkState(isAvailable=${isAvailable}, netStatType=${netStatType}, isVPN=${isVpn})"
    }
}
