/*
 * Serves a lifecycle backed by a registry that is assigned from outside, and forwards heartbeat
 * ticks to the sender.
 */
package com.obronix.av.room.service.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.obronix.av.room.service.impl.HeartbeatSender

/**
 * 生命周期由外部赋值的 [registry] 提供
 */
class RoomLifecycleOwner(val callback: HeartbeatSender) : LifecycleOwner {
    var registry: LifecycleRegistry? = null
    /**
     * Reading lifecycle before registry is assigned throws a NullPointerException through the !!
     * operator.
     */
    override val lifecycle: Lifecycle
        get() = registry!!

    fun onHeartbeatTick() = callback.handleSendHeart()

}
