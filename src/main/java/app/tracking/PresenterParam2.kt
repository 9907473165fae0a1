package app.tracking

import app.analytics.dsl.DefaultReceiver
import kotlin.Pair
import kotlin.jvm.functions.Function1

/**
 * Builds ("presenter", uid) for a DefaultReceiver; kind 0 and every other kind yield the same
 * pair, so uid 42 gives "42".
 */
class PresenterParam2(val uid: Long, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as DefaultReceiver).run {
        when (kind) {
            0 -> Pair("presenter", uid.toString())
            else -> Pair("presenter", uid.toString())
        }
    }
}
