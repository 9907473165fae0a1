/*
 * Makes a single parameter from an integer, keyed "rankid" for kind 0 and "vid" otherwise. For
 * example, value 42 with kind 1 gives "vid" to "42".
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class RankParamAdder(private val value: Int, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> "rankid" to value.toString()
            else -> "vid" to value.toString()
        }
    }
}
