/*
 * Builds one analytics pair from a string, with the key chosen by kind: 0 type, 1 module_id, 2
 * show_channel, 3 root_id, otherwise cid; the receiver is unused.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class TypeParamMapper(
    val value: String,
    val kind: Int,
) : Function1<DefaultReceiver, Pair<String, String>> {
    override fun invoke(
        p1: DefaultReceiver,
    ): Pair<String, String> = when (kind) {
        0 -> {
            "type" to value
        }
        1 -> {
            "module_id" to value
        }
        2 -> {
            "show_channel" to value
        }
        3 -> {
            "root_id" to value
        }
        else -> {
            "cid" to value
        }
    }
}
