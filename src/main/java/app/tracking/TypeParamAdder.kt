/*
 * Returns one parameter holding the stored string under "type" for kind 0, "all_selected_tags" for
 * kind 1, and "dollars" for any other kind, negatives included.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class TypeParamAdder(private val value: String, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> "type" to value.toString()
            1 -> "all_selected_tags" to value.toString()
            else -> "dollars" to value.toString()
        }
    }
}
