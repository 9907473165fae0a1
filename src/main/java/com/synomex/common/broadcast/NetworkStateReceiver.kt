/*
 * Turns every broadcast it receives into a NetworkStateChangeEvent on EventBus. It reads the
 * active network's capabilities and maps them to EventFlow.Connected or EventFlow.Disconnected. No
 * state is kept between calls, so each broadcast queries ConnectivityManager afresh.
 */
package com.synomex.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.EventFlow
import com.synomex.base.common.eventbus.NetworkStateChangeEvent

/**
 * The intent's action is never inspected, so any broadcast this receiver is registered for
 * triggers a fresh check and a post.
 */
class NetworkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork is null when there is no default network, which the when below maps to
        // Disconnected.
        val network = connectivityManager.activeNetwork

        // 1. 获取当前活跃网络的能力表示
        val networkCapabilities = network?.let {
            connectivityManager.getNetworkCapabilities(it)
        }

        // 2. 判断是否有网络
        val isConnected = when {
            // 活跃网络为空，或网络能力为空，说明两者都没有网络
            network == null || networkCapabilities == null -> false

            // WiFi 传输，或具备 NET_CAPABILITY_INTERNET 能力时视为有网络
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> true

            else -> false
        }
        // A network without WiFi transport or the internet capability is reported as Disconnected.
        EventBus.post(
            NetworkStateChangeEvent(
                if (isConnected) EventFlow.Connected else EventFlow.Disconnected
            )
        )
    }
}
