/*
 * Wraps a callback so that invoking it runs the callback, sending a click event first only for one
 * kind.
 */
package com.obronix.av.room.presentation.dialog

import app.analytics.dsl.sendEvent
import app.codes.SwitchBase
import tracking.ButtonClickEvent

class DelegatingAction4(
    val callback: () -> Unit,
    val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when(kind) {
            0 -> callback.invoke()
            1 ->callback.invoke()
            2 -> callback.invoke()
            // Only kind 3 reports a click with SwitchBase.Default and 1 before the callback. Every
            // other kind, including values outside 0..4, just runs the callback.
            3 -> {
                val buttonType = SwitchBase.Default
                sendEvent(ButtonClickEvent(buttonType, 1))
                callback.invoke()
            }

            4 -> callback.invoke()
            else -> callback.invoke()
        }

    }
}
