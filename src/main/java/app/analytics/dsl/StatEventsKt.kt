/*
 * Builds an event with the EventBuilder DSL and sends it to the stat event service, or only logs
 * it when the name is empty; the builder is returned so the caller can inspect it.
 */
package app.analytics.dsl

import app.log.LogHub
import libx.stat.android.event.LibxStatEventService

fun sendEvent(block: EventBuilder.() -> Unit): EventBuilder {
    val builder = EventBuilder()
    builder.block()
    val eventName = builder.eventName
    val params = builder.params
    if (eventName.isNullOrEmpty()) {
        LogHub.getMainLog().i("埋点事件名为空：$params")
    } else {
        LogHub.getMainLog().d("onEvent[key=${eventName},v=$params]")
        LibxStatEventService.onEvent(eventName, params)
    }

    return builder
}
