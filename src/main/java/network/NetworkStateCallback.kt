/*
 * Turns Android connectivity callbacks into NetworkStateChangeEvent posts on EventBus, logging
 * each one. A private connected flag is set on availability and cleared on loss, and it decides
 * whether an availability also counts as a reconnect. The companion maps any EventFlow to a ready
 * or not-ready answer for subscribers.
 */
package network

import app.log.LogHub

import android.net.ConnectivityManager
import android.net.Network

import androidx.compose.runtime.internal.StabilityInferred

import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.EventFlow
import com.synomex.base.common.eventbus.NetworkStateChangeEvent

/**
 * ====================================================================
 *
 * desc   : 网络状态监听
 * ====================================================================
 */
@StabilityInferred(parameters = 0)
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    /**
     * Starts false, so the first onAvailable after registration also posts Reconnected.
     */
    private var connected = false
    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        LogHub.webviewLog.i("NetworkStateCallback 网络onBlockedStatusChanged  onBlockedStatusChangedblocked:${blocked} network${network}")
        EventBus.post(
            NetworkStateChangeEvent(
                EventFlow.BlockedStatusChanged(blocked)
            )
        )
        super.onBlockedStatusChanged(network, blocked)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        LogHub.webviewLog.i("NetworkStateCallback 网络不可用" + " onUnavailable")
        EventBus.post(
            NetworkStateChangeEvent(
                EventFlow.Unavailable
            )
        )
    }

    /**
     * Only logs here; no event is posted, so subscribers see no change until onLost.
     */
    override fun onLosing(network: Network, maxMsToLive: Int) {
        LogHub.webviewLog.i("NetworkStateCallback 网络onLosing" + "  onLosing")
        super.onLosing(network, maxMsToLive)
    }

    override fun onLost(network: Network) {
        LogHub.webviewLog.i("NetworkStateCallback 网络断开" + " onLost")
        EventBus.post(
            NetworkStateChangeEvent(
                EventFlow.Lost
            )
        )
        this.connected = false
        super.onLost(network)
    }

    /**
     * 已连上
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        LogHub.webviewLog.i(
            "NetworkStateCallback onAvailable 网络可用" + ":${network}"
        )
        LogHub.grpcLog.i("resetNetWorkConn: ")
        // Reconnected is posted before Available, and only when the previous state was not
        // connected; a second onAvailable with no onLost in between posts Available alone.
        if (!this.connected) { // 断线重连
            EventBus.post(NetworkStateChangeEvent(EventFlow.Reconnected))
        }
        this.connected = true
        EventBus.post(NetworkStateChangeEvent(EventFlow.Available))
    }

    companion object NetworkStateChecker {

        /**
         * 网络是否可用
         */
        fun isNetworkReady(flow: EventFlow): Boolean {
            // The when has no else branch, so adding an EventFlow case stops compilation here
            // until it is mapped; a blocked status counts as ready only when blocked is false.
            return when (flow) {
                EventFlow.Available,
                EventFlow.Reconnected,
                EventFlow.Connected -> true

                EventFlow.Lost,
                EventFlow.Unavailable,
                EventFlow.Disconnected,
                EventFlow.Idle -> false

                is EventFlow.BlockedStatusChanged -> !flow.blocked
            }
        }

    }

}
