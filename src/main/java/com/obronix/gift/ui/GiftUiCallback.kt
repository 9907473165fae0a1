/*
 * Runs one action picked by mode and returns its result as Any: a VPN check for 1, a new IO
 * coroutine scope for 2, a login-flag reset for 3, the foreground flag for 7, Unit for 0 and 4 to
 * 6, and an empty string for any other value.
 */
package com.obronix.gift.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.synomex.base.app.AppFlags
import com.synomex.base.app.AppInfoData
import com.synomex.feature.db.LoginHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 按 mode 执行对应的回调逻辑
 */
class GiftUiCallback(private val mode: Int): () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {

            }

            1 -> {
                // 当前网络是否经由 VPN
                val context = AppInfoData.instance.getAppContext()
                // Any Exception from the service lookup, the cast or activeNetwork, such as a
                // missing network-state permission, gives false.
                try {
                    val cm =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = cm.activeNetwork
                    if (network == null) false else {
                        // A failed capability lookup is printed and treated as null, which the
                        // elvis below turns into false.
                        var caps: NetworkCapabilities?
                        caps = try {
                            cm.getNetworkCapabilities(network)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            null
                        }
                        caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
                    }
                } catch (e: Exception) {
                    false
                }
            }
            // Each call builds a new scope, and cancelling it is left to whoever receives it.
            2 -> CoroutineScope(Dispatchers.IO)
            3 -> {
                LoginHelper.initialized = false
            }
            4 -> {

            }
            5 -> {

            }
            6 -> {

            }
            7 -> AppFlags.isInForeground
            else -> ""
        }
    }
}
