/*
 * Returns the analytics pair "rank" to the captured rank as a decimal string, so a rank of 3 gives
 * "3".
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class RankParamLambda(
    val rank: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        receiver as DefaultReceiver
        return "rank" to rank.toString()
    }
}
