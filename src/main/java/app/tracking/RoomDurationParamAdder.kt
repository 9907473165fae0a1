/*
 * Builds one parameter from a Long, "room_id" for kind 0 and otherwise "click_duration", with the
 * number as decimal text, so 1500 becomes "1500".
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class RoomDurationParamAdder(private val value: Long, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> "room_id" to value.toString()
            else -> "click_duration" to value.toString()
        }
    }
}
