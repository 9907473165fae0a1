/*
 * Pairs the stored string with a key picked by kind: 0 gives "id", 1 "url", 2 "from_tab_id", 3
 * "cid", and any other kind "channel". The receiver argument is never read.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class IdUrlParamAdder(private val value: String, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> Pair("id", value)
            1 -> Pair("url", value)
            2 -> Pair("from_tab_id", value)
            3 -> Pair("cid", value)
            else -> Pair("channel", value)
        }
    }
}
