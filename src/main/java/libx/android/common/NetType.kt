package libx.android.common

import android.content.Context
import android.net.wifi.WifiManager

/** The transport of the active network. */
enum class NetType { NONE, WIFI, MOBILE, ETHERNET, VPN }

/** The kind of the active network ("wifi", "mobile") and what more is known of it. */
class APNInfo(val name: String) {
    var extraInfo: String = ""
        @JvmName("updateExtraInfo") private set

    fun setExtraInfo(info: String) {
        extraInfo = info
    }

    override fun toString(): String {
        return "APNInfo(name=$name, extraInfo=$extraInfo)"
    }
}

/** The Wi-Fi the device is connected to; null when that cannot be read. */
@Suppress("DEPRECATION")
fun deviceWifiInfo(): WifiInfo? {
    val info = (AppInfoUtils.appContext?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager)
        ?.connectionInfo ?: return null
    return WifiInfo(info.ssid, info.bssid)
}

fun safeString(value: String?): String = value ?: ""

@JvmName("safeStringOf")
fun String?.safeString(): String = this ?: ""
