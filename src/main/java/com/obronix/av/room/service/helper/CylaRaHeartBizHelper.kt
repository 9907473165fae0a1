/*
 * Sends a heartbeat callback every 30 seconds from a Timer running on this owner's lifecycleScope.
 * Each startHeartTimer call marks the previous registry destroyed, makes a new one in CREATED
 * state, and starts a new Timer. destroyRegistry should be called once heartbeats are no longer
 * wanted.
 */
package com.obronix.av.room.service.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.synomex.base.utils.timer.Timer

class CylaRaHeartBizHelper(private val callback: HeartCallback) : LifecycleOwner {
    private lateinit var registry: LifecycleRegistry
    /**
     * 启动心跳定时器
     */
    fun startHeartTimer() {
        // Destroying the old registry cancels the lifecycleScope handed to the earlier Timer, so a
        // restart leaves only the new timer tied to a live scope.
        destroyRegistry()
        registry = LifecycleRegistry(this)
        registry.currentState = Lifecycle.State.CREATED

        Timer(lifecycleScope).apply { setInterval(30 * 1000L) }
            .apply { onTick = { callback.onHeartbeat() } }
            .start()
    }

    /**
     * Reading this before the first startHeartTimer call throws, because registry is lateinit.
     */
    override val lifecycle: Lifecycle
        get() = registry

    fun destroyRegistry() {
        if (::registry.isInitialized) {
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }

    interface HeartCallback {
        fun onHeartbeat()
    }
}
