/*
 * Fills an event builder with a key, then the start time, end time and tab index, each wrapped in
 * its own parameter object.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdEventFunction(
    val startTime: Long,
    val endTime: Long,
    val tabIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val builder = receiver as EventBuilder
        builder.key(EventFieldFunction(0))
        builder.addParam(StartTimeParam(startTime, 1))
        builder.addParam(EndTimeParam(endTime, 1))
        builder.addParam(TabIndexParam(tabIndex))
        return kotlin.Unit
    }
}
