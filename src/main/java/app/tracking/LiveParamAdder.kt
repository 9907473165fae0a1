/*
 * Turns a receiver into one event parameter with the stored string as value: "live_id" for kind 0
 * and "channel" for any other kind.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class LiveParamAdder(private val value: String, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> "live_id" to value.toString()
            else -> "channel" to value.toString()
        }
    }
}
