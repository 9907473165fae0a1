package com.obronix.av.room.service.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.obronix.av.room.service.impl.HeartbeatCallback

/**
 * 生命周期由外部赋值的 [registry] 提供
 */
class RoomLifecycleOwner(val callback: HeartbeatCallback) : LifecycleOwner {
    /**
     * Must be assigned before lifecycle is read, or access throws.
     */
    lateinit var registry: LifecycleRegistry
    override val lifecycle: Lifecycle
        get() = registry

}
