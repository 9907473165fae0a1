/*
 * Picks a result by kind: a fixed event name, a ("position", "1") pair, or for kind 1 a key set on
 * the given EventBuilder with Unit returned.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class ParamKeyFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return "user_pop_ups_click"
            1 -> {
                val builder = p1 as EventBuilder
                builder.key(EventNameFunction(3))
                return Unit
            }
            2 -> return "trade_channel_click"
            else -> return Pair("position", "1")
        }
    }
}
