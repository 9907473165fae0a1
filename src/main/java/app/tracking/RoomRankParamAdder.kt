/*
 * Pairs the stored string with "room_id" for kind 0 and with "rank" for any other kind; the
 * receiver is never read.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class RoomRankParamAdder(private val value: String, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> Pair("room_id", value)
            else -> Pair("rank", value)
        }
    }
}
