/*
 * Flow 0 sends the value under rank, and any other flow sends it under vid, as decimal text.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class RankVidParam(val value: Int, val flow: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (flow) {
            0 -> "rank" to value.toString()
            else -> "vid" to value.toString()
        }
    }
}
