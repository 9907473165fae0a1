/*
 * Collects an event name and ordered string parameters through receiver lambdas. LinkedHashMap
 * keeps insertion order, and a repeated key overwrites its earlier value.
 */
package com.synomex.base.stat

import dsl.NameReceiver
import dsl.ParamReceiver

class EventParamsBuilder {
    var name: String = ""
    val params = LinkedHashMap<String, String>()
    fun name(nameCreator: NameReceiver.() -> String) {
        val pair = NameReceiver.nameCreator()
        name = pair
    }

    fun param(paramCreator: ParamReceiver.() -> Pair<String, String>) {
        // paramCreator is run twice, once for each half of the pair.
        val key = ParamReceiver.paramCreator().first
        val value = ParamReceiver.paramCreator().second
        if (key != null && value != null) {
            params[key] = value
        }
    }
}
