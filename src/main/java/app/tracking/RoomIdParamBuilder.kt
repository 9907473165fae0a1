/*
 * Turns a room id into the room_id parameter, e.g. 42 gives ("room_id", "42"); the receiver is
 * ignored.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

/**
 * 类名：RoomIdParamBuilder
 * 说明：参数构建器
 */
class RoomIdParamBuilder(
    private val roomId: Long
) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> =
        "room_id" to roomId.toString()
}
