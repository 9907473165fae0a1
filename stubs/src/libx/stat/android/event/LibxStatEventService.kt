/*
 * Stand-in for the libx stat SDK's event service (libx.stat.android), which is not available here.
 * The SDK queues the app's analytics events and uploads them to the stat host; this stand-in keeps
 * the events in memory, in order, for the process to read (sent), and uploads nothing.
 */
package libx.stat.android.event

object LibxStatEventService {
    /** The events sent so far: name and parameters. */
    val sent: MutableList<Pair<String, Map<String, String?>>> = java.util.Collections.synchronizedList(mutableListOf())

    fun onEvent(eventName: String, params: Map<String, String?>) {
        sent.add(eventName to LinkedHashMap(params))
    }
}
