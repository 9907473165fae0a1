/*
 * Returns the ("gift_cnt", count) pair for a DefaultReceiver, with count as decimal text, so 5
 * gives "5".
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import kotlin.Pair
import kotlin.jvm.functions.Function1

class GiftCountParam(val count: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as DefaultReceiver).run {
        Pair("gift_cnt", count.toString())
    }
}
