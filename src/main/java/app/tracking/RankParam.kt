/*
 * Returns ("rank", rank) for a DefaultReceiver with the rank as decimal text, so 7 gives "7".
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import kotlin.Pair
import kotlin.jvm.functions.Function1

class RankParam(val rank: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as DefaultReceiver).run {
        Pair("rank", rank.toString())
    }
}
