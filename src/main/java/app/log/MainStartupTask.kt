/*
 * Runs one startup step picked by the constructor index and returns its result, which may be Unit,
 * a new empty map, a class object, a Boolean or the foreground flag. Indices 1 and 4, and any
 * index outside 0 to 7, do nothing and return Unit.
 */
package app.log

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.analytics.dsl.sendEvent
import app.room.state.RoomSession
import app.tracking.MultiStatInvoker
import com.obronix.av.room.service.RoomServiceHolder
import com.obronix.stat.mtd.UserNotificationPermissionsShowSource
import com.lanvalix.corelib.mlog.Log
import com.synomex.base.app.AppFlags
import com.synomex.base.app.AppInfoData
import com.synomex.base.common.eventbus.AppBannerEvent
import com.synomex.common.eventbus.EventBus

class MainStartupTask(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // Makes a new map on every call; it is not the map LogHub caches loggers in.
        0 -> LinkedHashMap<String, Log.LogInstance>()
        1 -> Unit
        2 -> {
            // Read only so that RoomServiceHolder is initialized first
            RoomServiceHolder.serviceLazy
            // Only the class object is returned; no RoomSession is created here.
            RoomSession::class.java
        }
        3 -> {
            LogHub.getMainLog().i("被封禁用户权限:api")
            EventBus.post(AppBannerEvent)
            Unit
        }

        4 -> Unit
        // Returns true only when an active network exists and its capabilities report a VPN
        // transport. A failure while reading capabilities prints its stack trace and counts as no
        // VPN. Any other exception, such as a failed cast of the system service, also yields
        // false.
        5 -> run {
            val appContext = AppInfoData.AppContextHolder.getAppContext()
            try {
                val connectivityManager = appContext.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager

                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val capabilities = try {
                        connectivityManager.getNetworkCapabilities(network)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
                } else {
                    false
                }
            } catch (_: Exception) {
                false
            }
        }

        6 -> {
            sendEvent(
                MultiStatInvoker(
                    UserNotificationPermissionsShowSource.CollectPage,
                    3
                )
            )
            Unit
        }

        // Returns the flag's value at the moment of the call.
        7 -> AppFlags.isInForeground
        else -> Unit
    }
}
