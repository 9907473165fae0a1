/*
 * Tracks the device's default network through ConnectivityManager callbacks and keeps the latest
 * NetworkState in a MutableStateFlow. registerV24 must run first: it stores the application
 * context and the manager, seeds the state by polling, then registers this object as the
 * default-network callback, retrying on failure. Each callback turns a capabilities, block or loss
 * event into an availability flag and a transport type. updateState then merges these with VPN
 * detection in one flow update. getNetworkState returns the cached value while it describes a
 * usable, known network, and otherwise polls synchronously before answering.
 */
package network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.lanvalix.libx.dns.network.NetStatType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import dnslog.Logger
import java.util.StringJoiner

@RequiresApi
class NetworkStateObserver : ConnectivityManager.NetworkCallback() {

    private val LOG_TAG = "NetworkStateObserver"
    /**
     * The initial value is available with type UNKNOWN, so reads before registration count as
     * usable; every write goes through updateState.
     */
    val state = MutableStateFlow(NetworkState())
    /**
     * Null until registerV24 stores the application context; updateState treats null as no VPN,
     * and retryRunnable relies on it being set.
     */
    private var context: Context? = null
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Main-looper handler, used only to delay registration retries.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This runnable is only posted after registerV24 has assigned context, so the !! holds.
     */
    private val retryRunnable = Runnable { registerV24(context!!) }
    /**
     * Counts registration retries, capped at 3, and is reset to 0 once registration succeeds.
     */
    private var retryCount = 0

    /**
     * Returns the cached state when it is available and of a concrete type; otherwise it polls
     * ConnectivityManager on the caller's thread. Example: after onLost the state is (false,
     * NET_TYPE_NO_CONNECT), so the next call re-queries. Before registerV24 the manager is null,
     * the refresh returns early and the default (true, UNKNOWN) comes back. A network with
     * INTERNET but no recognised transport stays UNKNOWN and is re-polled on every call.
     */
    fun getNetworkState(): NetworkState {
        val current = state.value
        return if (current.isAvailable
            && current.netStatType != NetStatType.NET_TYPE_NO_CONNECT
            && current.netStatType != NetStatType.NET_BLOCKED
            && current.netStatType != NetStatType.UNKNOWN
        ) {
            current
        } else {
            refreshCurrentNetworkState("getNetworkHolder: refresh state")
            // The flow is read again because the refresh may have replaced the value.
            state.value
        }
    }

    fun registerV24(context: Context) {
        Logger.adapter.i(LOG_TAG, "registerV24: start")
        // The application context is stored rather than the caller's, because retries and VPN
        // checks reuse it after this call returns.
        this.context = context.applicationContext
        try {
            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // 注册时立即查询并缓存当前网络状态
            refreshCurrentNetworkState("registerV24: initial state")

            // The callback is registered only after the initial refresh, so callbacks refine an
            // already-seeded state; anything thrown in this block leads to a retry.
            connectivityManager!!.registerDefaultNetworkCallback(this)
            retryCount = 0
        } catch (e: Exception) {
            Logger.adapter.w(LOG_TAG, "registerV24: ${e.message}")
            // At most three retries, one second apart. After that, failures are only logged and
            // the state keeps whatever it last held.
            if (retryCount < 3) {
                retryCount++
                handler.removeCallbacks(retryRunnable)
                // The removeCallbacks just before this keeps at most one retry queued.
                handler.postDelayed(retryRunnable, 1000)
            }
        }
    }

    /**
     * Merges availability and an optional type into the flow atomically. A null netType keeps the
     * previous type. The VPN flag is recomputed only when isAvailable is true; otherwise the old
     * flag is carried over. Example: onLost passes (false, NET_TYPE_NO_CONNECT), and an earlier
     * isVpn=true survives.
     */
    private fun updateState(isAvailable: Boolean, netType: NetStatType?) {
        state.update {
            val isVpn = if (isAvailable) {
                // Without a context, meaning before registerV24, VPN detection falls back to
                // false.
                context?.let { context ->
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // This checks the currently active network, not the network whose callback
                    // triggered the update.
                    val network = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        true
                    } else {
                        try {
                            val interfaces = java.net.NetworkInterface.getNetworkInterfaces()
                            var hasVpnInterface = false
                            // Fallback when the capabilities lack TRANSPORT_VPN: the interfaces
                            // are scanned for the names tun0 or ppp0. A null enumeration or an
                            // exception counts as no VPN.
                            while (interfaces != null && interfaces.hasMoreElements()) {
                                val intf = interfaces.nextElement()
                                if (intf.name == "tun0" || intf.name == "ppp0") {
                                    hasVpnInterface = true
                                    break
                                }
                            }
                            hasVpnInterface
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }
                    }
                } ?: false

            } else {
                it.isVpn
            }

            NetworkState((isAvailable), netType ?: it.netStatType, isVpn)
        }
    }

    /**
     * 根据NetworkCapabilities更新状态
     */
    private fun updateStateFromCapabilities(capabilities: NetworkCapabilities, logPrefix: String? = null) {
        // Transports are checked in the order WIFI, CELLULAR, ETHERNET, VPN, so capabilities with
        // both WIFI and VPN transports yield NET_TYPE_WIFI; isVpn is still set separately by
        // updateState. If the query throws, the type becomes NET_TYPE_NO_CONNECT.
        val transportType = try {
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetStatType.NET_TYPE_WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetStatType.CELLULAR
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetStatType.NET_TYPE_WLAN
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetStatType.VPN
                else -> NetStatType.UNKNOWN
            }
        } catch (ee: Exception) {
            Logger.adapter.e(LOG_TAG, ee.message ?: "", ee)
            NetStatType.NET_TYPE_NO_CONNECT
        }
        val (isAvailable, netType) =
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) to transportType
        // Snapshot taken before updateState, so the comparison below sees the old value.
        val current = state.value
        updateState(isAvailable, netType)
        // Only changes in availability or type are logged; a change in the VPN flag alone is not.
        val changed = current.isAvailable != isAvailable || current.netStatType != netType
        if (changed) {
            if (logPrefix != null) {
                Logger.adapter.i(LOG_TAG, "$logPrefix: netType=${netType.desc}, isAvailable=$isAvailable")
            } else {
                Logger.adapter.d(
                    LOG_TAG, "updateStateFromCapabilities: updated from " +
                            "${current.netStatType.desc}(${current.isAvailable}) to ${netType.desc}($isAvailable)"
                )
            }
        }
    }

    /**
     * Null capabilities still mark the network as available with type UNKNOWN, which makes later
     * getNetworkState calls re-poll.
     */
    override fun onAvailable(network: Network) {
        val connectivityManager =
            connectivityManager?.getNetworkCapabilities(network)
        if (connectivityManager != null) {
            updateStateFromCapabilities(connectivityManager, "onAvailable: network=$network")
        } else {
            updateState(true, NetStatType.UNKNOWN)
            Logger.adapter.i(LOG_TAG, "onAvailable: network=$network, capabilities=null")
        }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        Logger.adapter.i(LOG_TAG, "onBlockedStatusChanged: network=$network, blocked=$blocked")
        if (blocked) {
            // A blocked network turns availability off; the VPN flag keeps its previous value
            // because isAvailable is false.
            updateState(false, NetStatType.NET_BLOCKED)
        } else {
            val connectivityManager =
                connectivityManager?.getNetworkCapabilities(network)
            if (connectivityManager != null) {
                updateStateFromCapabilities(connectivityManager, "onBlockedStatusChanged: unblocked")
            } else {
                // 当无法从 capabilities 获取信息时，保持当前网络类型或根据情况设置
                // 避免丢失已知的网络类型（如 WIFI）
                val currentNetType = state.value.netStatType
                // null tells updateState to keep the current type. For example, WIFI stays WIFI,
                // while NET_TYPE_NO_CONNECT becomes UNKNOWN.
                val safeNetType = when {
                    currentNetType != NetStatType.NET_TYPE_NO_CONNECT -> null
                    else -> NetStatType.UNKNOWN
                }
                updateState(true, safeNetType)
                Logger.adapter.w(
                    LOG_TAG,
                    "onBlockedStatusChanged: unblocked but capabilities=null, set isAvailable=true, netType=${safeNetType ?: currentNetType}"
                )
            }
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // These capabilities are applied directly, regardless of which network is currently
        // active.
        updateStateFromCapabilities(networkCapabilities, "onCapabilitiesChanged")
    }

    /**
     * Only logs link details and never changes state. Empty address lists still appear as "[ ]"
     * because the joiner separates parts with spaces. The DHCP server is read only on API 30 and
     * above.
     */
    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        val stringJoiner = StringJoiner(" ", "{", "}")

        val interfaceName = linkProperties.interfaceName
        if (interfaceName != null) {
            stringJoiner.add("InterfaceName:")
            stringJoiner.add(interfaceName)
        }

        stringJoiner.add("LinkAddresses: [")
        if (linkProperties.linkAddresses.isNotEmpty()) {
            stringJoiner.add(TextUtils.join(",", linkProperties.linkAddresses))
        }
        stringJoiner.add("]")

        stringJoiner.add("DnsAddresses: [")
        if (linkProperties.dnsServers.isNotEmpty()) {
            stringJoiner.add(TextUtils.join(",", linkProperties.dnsServers))
        }
        stringJoiner.add("]")

        if (Build.VERSION.SDK_INT >= 30) {
            val dhcpServerAddress = linkProperties.dhcpServerAddress
            if (dhcpServerAddress != null) {
                stringJoiner.add("DHCPServerAddress:")
                stringJoiner.add(dhcpServerAddress.toString())
            }
        }
        val httpProxy = linkProperties.httpProxy
        if (httpProxy != null) {
            stringJoiner.add("HttpProxy:")
            stringJoiner.add(httpProxy.toString())
        }
        val detailInfo = stringJoiner.toString()
        Logger.adapter.i(LOG_TAG, "onLinkPropertiesChanged: $detailInfo")
    }

    override fun onLost(network: Network) {
        // Losing the default network always reads as unavailable with NET_TYPE_NO_CONNECT; the
        // next getNetworkState call then re-polls.
        updateState(false, NetStatType.NET_TYPE_NO_CONNECT)
        Logger.adapter.i(LOG_TAG, "onLost: network=$network")
    }

    /**
     * 主动刷新当前网络状态，用于初始化或状态异常时
     */
    private fun refreshCurrentNetworkState(logPrefix: String) {
        val cm = connectivityManager
        // Returns without changing state until registerV24 has set the manager.
        if (cm == null) {
            Logger.adapter.w(LOG_TAG, "refreshCurrentNetworkState: connectivityManager is null")
            return
        }
        try {
            // 尝试获取当前网络
            val activeNetwork = cm.activeNetwork
            val capabilities = if (activeNetwork != null) {
                cm.getNetworkCapabilities(activeNetwork)
            } else {
                null
            }

            if (capabilities != null) {
                // 找到活动网络，更新状态
                updateStateFromCapabilities(capabilities, logPrefix)
            } else {
                // 尝试遍历所有网络查找有效的网络（有 INTERNET capability）
                val allNetworks = cm.allNetworks
                var foundNetwork = false
                // Fallback used when there is no active network or its capabilities are null. The
                // first network with INTERNET wins, in whatever order allNetworks returns them.
                for (network in allNetworks.take(5)) { // 只检查前5个网络
                    val caps = cm.getNetworkCapabilities(network)
                    if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        Logger.adapter.d(LOG_TAG, "refreshCurrentNetworkState: found available network from allNetworks")
                        updateStateFromCapabilities(caps, logPrefix)
                        foundNetwork = true
                        break
                    }
                }

                if (!foundNetwork) {
                    // 真的没有可用网络
                    val current = state.value
                    updateState(false, NetStatType.NET_TYPE_NO_CONNECT)
                    // Logged only when the state actually changed, so repeated polls while offline
                    // stay quiet.
                    if (current.isAvailable || current.netStatType != NetStatType.NET_TYPE_NO_CONNECT) {
                        Logger.adapter.i(LOG_TAG, "$logPrefix: no active network")
                    }
                }
            }
        } catch (e: Exception) {
            // A failure is logged and leaves the state as the last completed update set it.
            Logger.adapter.w(LOG_TAG, "refreshCurrentNetworkState failed: ${e.message}")
        }
    }

}
