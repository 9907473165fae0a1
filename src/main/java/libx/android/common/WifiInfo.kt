/*
 * Holds a Wi-Fi network's SSID and BSSID, with a readable toString.
 */
package libx.android.common

class WifiInfo(
    val ssid: String?,
    val bssid: String?,
) {
    override fun toString(): String {
        return "WifiInfo(ssid=$ssid, bssid=$bssid)"
    }
}
