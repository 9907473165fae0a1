/*
 * Turns a Long into one event parameter pair whose key is picked by caseIndex.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class LongParamMapper3(
    val target: Long,
    val caseIndex: Int
) : Function1<DefaultReceiver, Pair<String, String>> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        // Indexes other than 0 and 1 all fall to view_duration, e.g. target 30 with index 5 gives
        // ("view_duration", "30").
        return when (caseIndex) {
            0 -> "vj_uid" to target.toString()
            1 -> "channel_info" to target.toString()
            else -> "view_duration" to target.toString()
        }
    }
}
