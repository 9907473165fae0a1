/*
 * Collects an event name and string parameters for sendEvent; setting the name also records
 * isInstantApp from ProviderHolder.
 */
package app.analytics.dsl

class EventBuilder {
    fun setEventName(block: ReceiverHolder.() -> String) {
        eventName = block.invoke(ReceiverHolder)
        addParam {
            "isInstantApp" to ProviderHolder.stringProvider()
        }
    }

    var eventName: String = ""

    fun addParam(block: DefaultReceiver.() -> Pair<String?, String?>) {
        // The block runs twice, once for each half of the pair; a null key or value drops the
        // pair, and a repeated key replaces the value but keeps its first position.
        val key = block.invoke(DefaultReceiver).first
        val value = block.invoke(DefaultReceiver).second
        if (key != null && value != null) {
            params["$key"] = "$value"
        }
    }

    fun addParamIf(block: DefaultReceiver.() -> Pair<String?, String?>, condition: Boolean) {
        if (condition) {
            addParam(block)
        }
    }

    val params: LinkedHashMap<String, String?> = linkedMapOf()
}
