/*
 * When the long connection becomes available, clears the reconnecting state and initializes the
 * room once; losing the connection is only logged.
 */
package com.obronix.av.room.presentation.activity

import app.log.LogHub
import kotlin.jvm.internal.Ref

/**
 * Reacts to long-connection availability changes by refreshing room state.
 */
internal fun CylaRaActivity.onLongConnectionChanged(
    availability: Boolean,
    initEdRoom: Ref.BooleanRef
) {
    if (availability) {
        LogHub.networkLog.i("长连接重新变可用")
        roomViewModel.setReconnecting(false)
        // The caller's BooleanRef stops initRoom from running again on later reconnects.
        if (!initEdRoom.element) {
            initRoom()
            initEdRoom.element = true
        }
    } else {
        LogHub.networkLog.w("长连接不可用")
    }
}
