/*
 * Gives the room_id analytics pair from the stored long's decimal text; the receiver goes unused.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class RoomIdParam2(val roomId: Long): (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return "room_id" to roomId.toString()
    }

}
