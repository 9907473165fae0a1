/*
 * Stand-in for the libx APM SDK's event service (libx.apm.stat.event), which is not available here.
 * The SDK queues APM events and uploads them to the APM host; this stand-in keeps them in memory,
 * in order, and uploads nothing.
 */
package libx.apm.stat.event

object LibxApmStatEventService {
    /** The events sent so far: name and parameters. */
    val sent: MutableList<Pair<String, Map<String?, String?>>> = java.util.Collections.synchronizedList(mutableListOf())

    fun onEvent(eventName: String, params: Map<String?, String?>?) {
        sent.add(eventName to LinkedHashMap(params ?: emptyMap()))
    }
}
