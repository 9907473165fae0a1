/*
 * Turns a fixed string into one analytics key/value pair, with the kind index picking the key; the
 * receiver argument is ignored, so the pair depends only on construction.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class AmountParamMapper(
    val value: String,
    val kind: Int,
) : Function1<DefaultReceiver, Pair<String, String>> {
    override fun invoke(
        p1: DefaultReceiver,
    ): Pair<String, String> = when (kind) {
        0 -> {
            "push_id" to value
        }
        1 -> {
            "cid" to value
        }
        2 -> {
            "change_tag_value" to value
        }
        3 -> {
            "amount" to value
        }
        else -> {
            "cid" to value.toString()
        }
    }
}
