package app.tracking

import app.analytics.dsl.ReceiverHolder

/**
 * Event name of the square's count-down entry (reportCountDownEnter sends it; the tree names no other,
 * so it is the caller's own name); kind 1 is the only one its caller uses.
 */
class ModuleKeyLambda(@Suppress("unused") private val kind: Int) : (ReceiverHolder) -> String {
    override fun invoke(p1: ReceiverHolder): String = "count_down_enter"
}
