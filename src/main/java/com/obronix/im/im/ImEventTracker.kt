/*
 * Forwards each tracking event, with its optional map, to the APM stat utility without blocking
 * the caller.
 */
package com.obronix.im.im

import com.obronix.grpc.tcp.ApmStatIMUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.w0_2
import tracking.EventTracker

class ImEventTracker: EventTracker {
    override fun onEvent(key: String, map: Map<String, String>?) {
        // GlobalScope launch returns at once, so the caller never waits on dispatch.
        GlobalScope.launch(w0_2.b()) {
            ApmStatIMUtils.instance.dispatchApmEvent(key, map)
        }
    }
}
