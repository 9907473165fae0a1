/*
 * Labels a string id by kind: 0 gives gift_id, 1 gives room_id, and any other kind module_id, with
 * the value passed through as given.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import kotlin.Pair
import kotlin.jvm.functions.Function1

class IdParamLambda(val value: String, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as DefaultReceiver).run {
        when (kind) {
            0 -> Pair("gift_id", value)
            1 -> Pair("room_id", value)
            else -> Pair("module_id", value)
        }
    }
}
