/*
 * Sends named events to the APM event service and only logs those with a null or empty name;
 * basicEventKeys is the map that ApmStatCallbackImpl returns.
 */
package app.analytics.dsl

import app.log.LogHub
import libx.apm.stat.event.LibxApmStatEventService

object EventLogger {
    val basicEventKeys = linkedMapOf<String, String>()
    fun logEvent(event: String?, params: Map<String?, String?>?) {
        if (event.isNullOrEmpty()) {
            LogHub.getMainLog().i("埋点事件名为空：$params")
        } else {
            LibxApmStatEventService.onEvent(event, params)
        }
    }
}
