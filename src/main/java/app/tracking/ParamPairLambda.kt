/*
 * Returns a pair holding the captured string; selector 1 uses the key gift_id and every other
 * selector an empty key, ignoring the receiver.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class ParamPairLambda(val value: String, val selector: Int) : Function1<DefaultReceiver, Pair<String, Any?>> {
    override fun invoke(p1: DefaultReceiver): Pair<String, Any?> {
        return when (selector) {
            0 -> {
        Pair("", value)
            }
            1 -> {
        Pair("gift_id", value)
            }
            else -> Pair("", value)
        }
    }
}
