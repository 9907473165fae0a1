/*
 * Turns a Long into a pair: kind 0 labels it room_id and any other kind timeline, with the number
 * as decimal text.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import kotlin.Pair
import kotlin.jvm.functions.Function1

class RoomTimelineParam(val value: Long, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as DefaultReceiver).run {
        when (kind) {
            0 -> Pair("room_id", value.toString())
            else -> Pair("timeline", value.toString())
        }
    }
}
