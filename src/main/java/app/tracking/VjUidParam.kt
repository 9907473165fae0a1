/*
 * Builds ("vj_uid", uid) for a DefaultReceiver; every kind gives the same pair, with uid as
 * decimal text.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import kotlin.Pair
import kotlin.jvm.functions.Function1

class VjUidParam(val uid: Long, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as DefaultReceiver).run {
        when (kind) {
            0 -> Pair("vj_uid", uid.toString())
            else -> Pair("vj_uid", uid.toString())
        }
    }
}
