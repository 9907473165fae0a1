/*
 * Pairs the stored string with a key chosen by kind: 0 and 1 both give "push_id", 2 gives
 * "button_type", 3 "goods_name", and any other kind "cid". The receiver is ignored.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class StringKeyParamAdder(private val value: String, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> Pair("push_id", value)
            1 -> Pair("push_id", value)
            2 -> Pair("button_type", value)
            3 -> Pair("goods_name", value)
            else -> Pair("cid", value)
        }
    }
}
