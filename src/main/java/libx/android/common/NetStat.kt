/*
 * Classifies the active network by transport and describes it as an APNInfo. getNetType asks
 * ConnectivityManager for the active network's capabilities and maps them to a NetType.
 * isConnected and isWifiConnected are thin checks on that result, while getAPNInfo adds the Wi-Fi
 * SSID or a mobile generation label. Failures are logged and turned into NONE or null results.
 */
package libx.android.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

fun getAPNInfo(): APNInfo? {
    var apnInfo: APNInfo? = null
    // Only the last error caught is kept. It is logged once after the branches, and apnInfo is
    // still returned even if filling its extra info failed.
    var error: Throwable? = null

    try {
        val type = getNetType()
        apnInfo = if (NetType.WIFI === type) {
            APNInfo("wifi").apply {
                try {
                    setExtraInfo(deviceWifiInfo()?.ssid.safeString())
                } catch (ex: Throwable) {
                    error = ex
                }
            }
        } else if (NetType.MOBILE === type) {
            APNInfo("mobile").apply {
                try {
                    val networkInfo = (AppInfoUtils.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                        ?.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    // A missing NetworkInfo gives subtype 0 and a null name, which falls to the
                    // else branch and yields extra info "-null-0".
                    val subtype = networkInfo?.subtype ?: 0
                    val subtypeName = networkInfo?.subtypeName
                    // The result is label-name-subtype; for example, an LTE network with
                    // subtypeName "LTE" gives "4G-LTE-13". Unknown subtypes get an empty label
                    // unless the name is TD-SCDMA, WCDMA or CDMA2000.
                    setExtraInfo(
                        (when (subtype) {
                            TelephonyManager.NETWORK_TYPE_GPRS, // 1
                            TelephonyManager.NETWORK_TYPE_EDGE, // 2
                            TelephonyManager.NETWORK_TYPE_CDMA, // 4
                            TelephonyManager.NETWORK_TYPE_1xRTT, // 7
                            TelephonyManager.NETWORK_TYPE_IDEN, // 11
                            -> "2G"

                            TelephonyManager.NETWORK_TYPE_UMTS, // 3
                            TelephonyManager.NETWORK_TYPE_EVDO_0, // 5
                            TelephonyManager.NETWORK_TYPE_EVDO_A, // 6
                            TelephonyManager.NETWORK_TYPE_HSDPA, // 8
                            TelephonyManager.NETWORK_TYPE_HSUPA, // 9
                            TelephonyManager.NETWORK_TYPE_HSPA, // 10
                            TelephonyManager.NETWORK_TYPE_EVDO_B, // 12
                            TelephonyManager.NETWORK_TYPE_EHRPD, // 14
                            TelephonyManager.NETWORK_TYPE_HSPAP, // 15
                            -> "3G"

                            TelephonyManager.NETWORK_TYPE_LTE -> "4G" //TD_LTE:FDD_LTE
                            TelephonyManager.NETWORK_TYPE_NR  -> "5G"
                            else                              -> {
                                if (!subtypeName.isNullOrBlank() &&
                                    (subtypeName.equals("TD-SCDMA", ignoreCase = true) ||
                                            subtypeName.equals("WCDMA", ignoreCase = true) ||
                                            subtypeName.equals("CDMA2000", ignoreCase = true))
                                ) "3G" else ""
                            }
                        }) + "-$subtypeName-${subtype}"
                    )

                } catch (ex: Throwable) {
                    error = ex
                }
            }
        } else {
            // Ethernet, VPN and NONE give no APNInfo.
            null
        }
    } catch (ex: Throwable) {
        error = ex
    }

    error?.let { CommonLog.e(it) }

    CommonLog.debug("getAPNInfo:${apnInfo?.toString()}")
    return apnInfo
}

fun getNetType(): NetType {
    var rs = NetType.NONE
    try {
        (AppInfoUtils.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.run {
                // These returns exit getNetType itself, not just run, so NONE comes back without
                // the debug log.
                val n = activeNetwork ?: return rs
                val caps = getNetworkCapabilities(n) ?: return rs
                // Transports are checked in this order, so a network with both Wi-Fi and VPN
                // transports reports WIFI. A network with none of the four keeps NONE.
                rs = when {
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)         -> NetType.WIFI
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)     -> NetType.MOBILE
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)     -> NetType.ETHERNET
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)          -> NetType.VPN
                    else                                                          -> rs
                }
            } ?: return rs
    } catch (ex: Throwable) {
        CommonLog.e("getNetType", ex)
    }
    CommonLog.debug("getNetType:$rs")
    return rs
}

fun isConnected(): Boolean {
    // Any of the four transport types counts as connected; anything else, such as NONE, gives
    // false.
    return when (getNetType()) {
        NetType.WIFI,
        NetType.MOBILE,
        NetType.ETHERNET,
        NetType.VPN,
        -> true

        else -> false
    }
}

fun isWifiConnected(): Boolean {
    return NetType.WIFI === getNetType()
}
