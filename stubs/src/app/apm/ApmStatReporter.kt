/*
 * Stand-in for the libx APM SDK's sample reporter (libx.apm.stat), which is not available here.
 * The SDK samples the app's performance events (DNS, player, stream) and uploads them to the APM
 * host; this stand-in keeps the samples in memory, in order, and uploads nothing.
 */
package app.apm

object ApmStatReporter {
    val instance: ApmStatReporter get() = this

    /** The samples reported so far: level, event key and data. */
    val samples: MutableList<Triple<Int, String, Map<String, Any?>>> =
        java.util.Collections.synchronizedList(mutableListOf())

    fun onEventSample(level: Int, key: String, data: Map<String, Any?>) {
        samples.add(Triple(level, key, LinkedHashMap(data)))
    }

    /** The SDK's default sampler. */
    fun sampler(): ApmStatReporter = this

    fun report(sampler: ApmStatReporter, level: Int, key: String, data: Map<String, Any?>) {
        sampler.onEventSample(level, key, data)
    }
}
