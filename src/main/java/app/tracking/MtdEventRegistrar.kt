/*
 * Each call captures a source code and type and returns a new EventBuilder block that sets the
 * name and adds both source parameters.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

val SHARE_VIDEO_SHOW_EVENT_KEY: (EventSourceCode, EventSourceType) -> (EventBuilder.() -> Unit) = { sourceCode, sourceType -> {
    eventName(SHARE_BUTTON_CLICK_EVENT)
    addParam(SOURCE_CODE_PARAM_PRODUCER(sourceCode))
    addParam(SOURCE_TYPE_PARAM_PRODUCER(sourceType))
} }
