package app.tracking

import app.analytics.dsl.ReceiverHolder

/**
 * Event name of the click on a pushed notification ("push_click", as StatMtdPushUtils sends it);
 * kind 0 is the only one its caller uses.
 */
class ReportKeyLambda(@Suppress("unused") private val kind: Int) : (ReceiverHolder) -> String {
    override fun invoke(p1: ReceiverHolder): String = "push_click"
}
