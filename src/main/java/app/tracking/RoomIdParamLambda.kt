/*
 * Returns the analytics pair "room_id" to the captured room id as a decimal string. The receiver
 * is only type-checked.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class RoomIdParamLambda(
    val roomId: Long,
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        receiver as DefaultReceiver
        return "room_id" to roomId.toString()
    }
}
