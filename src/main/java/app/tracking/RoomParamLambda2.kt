/*
 * Pairs the same string with one of six analytics keys chosen by kind, after checking that the
 * receiver is a DefaultReceiver.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class RoomParamLambda2(
    @JvmField val roomId: String,
    // Selects the analytics key.
    @JvmField val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(holder: Any?): Any {
        val receiver = holder as DefaultReceiver
        // Kinds 0 to 4 map to their own keys, and kind 5 and any other value, including negatives,
        // use the key cid.
        return when (kind) {
            0 -> "from_room_id" to roomId
            1 -> "type" to roomId
            2 -> "presenter" to roomId
            3 -> "cid_live" to roomId
            4 -> "search_id" to roomId
            else -> "cid" to roomId.toString()
        }
    }
}
