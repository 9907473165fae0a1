/*
 * Builds the room_id event parameter with the id as text; the receiver it is invoked on is unused.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class RoomIdParam3(val roomId: Long) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(params: DefaultReceiver): Pair<String, String> {
        return "room_id" to roomId.toString()
    }
}
