/*
 * Pairs each network state with an integer code and a text label; the codes are not consecutive.
 */
package com.lanvalix.libx.dns.network

enum class NetStatType(val code: Int, val desc: String) {
    NET_TYPE_NO_CONNECT(0, "NoConnect"),
    NET_BLOCKED(1, "Blocked"),
    NET_TYPE_WIFI(4, "WiFi"),
    NET_TYPE_WLAN(6, "Wlan"),
    CELLULAR(10, "Cellular"),
    VPN(20, "VPN"),
    UNKNOWN(99, "Unknown");
}
