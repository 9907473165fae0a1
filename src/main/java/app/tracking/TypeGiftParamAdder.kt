/*
 * Pairs the stored string with "type", "gift_tab_id" or "dollars" for kinds 0 to 2, and with "cid"
 * for any other kind, ignoring the receiver.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class TypeGiftParamAdder(private val value: String, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> Pair("type", value)
            1 -> Pair("gift_tab_id", value)
            2 -> Pair("dollars", value)
            else -> Pair("cid", value)
        }
    }
}
