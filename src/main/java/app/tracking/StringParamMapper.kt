/*
 * Kinds 0 and 1 first check that the argument is a DefaultReceiver and then return a key/value
 * pair; every other kind expects a ReceiverHolder and returns the bare string.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.ReceiverHolder

class StringParamMapper(
    val value: String,
    val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(
        p1: Any,
    ): Any = when (kind) {
        0 -> {
            p1 as DefaultReceiver
            "action_url" to value
        }
        1 -> {
            p1 as DefaultReceiver
            "position" to value
        }
        else -> {
            p1 as ReceiverHolder
            value
        }
    }
}
