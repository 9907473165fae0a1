package com.obronix.stat

import app.analytics.dsl.sendEvent

/** The receiver of an MTD event's key block. */
object EventKeyScope

/**
 * One MTD event: its key and its parameters, in the order added. A parameter whose value is null is
 * left out.
 */
class MtdEventBuilder {
    var eventKey: String = ""

    val params: LinkedHashMap<String, String> = linkedMapOf()

    fun key(block: EventKeyScope.() -> String) {
        eventKey = EventKeyScope.block()
    }

    fun addParam(block: () -> Pair<String, String?>) {
        val (key, value) = block()
        if (value != null) {
            params[key] = value
        }
    }

    fun addParamIf(condition: Boolean, block: () -> Pair<String, String?>) {
        if (condition) {
            addParam(block)
        }
    }

    fun addParam(condition: Boolean, block: () -> Pair<String, String?>) {
        addParamIf(condition, block)
    }
}

/**
 * The stat objects that report MTD events: onMtdEvent builds the event and sends it through the
 * analytics DSL.
 */
interface MtdTracker {
    fun onMtdEvent(block: MtdEventBuilder.() -> Unit): MtdEventBuilder {
        val event = MtdEventBuilder().apply(block)
        sendEvent {
            setEventName { event.eventKey }
            event.params.forEach { (key, value) -> addParam { key to value } }
        }
        return event
    }
}
