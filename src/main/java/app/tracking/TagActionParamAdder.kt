/*
 * Wraps an integer as one event parameter, "tag_id" for kind 0 and "action" for any other kind, so
 * value 7 with kind 1 yields "action" to "7".
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class TagActionParamAdder(private val value: Int, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> "tag_id" to value.toString()
            else -> "action" to value.toString()
        }
    }
}
