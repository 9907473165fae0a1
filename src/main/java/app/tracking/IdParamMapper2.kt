/*
 * Turns a string into one tracking parameter pair whose key is chosen by kind; any kind other than
 * 0, 1 or 2 yields the tag_name key.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class IdParamMapper2(val value: String, val kind: Int) : Function1<DefaultReceiver, Pair<String, String>> {
    override fun invoke(receiver: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> Pair("push_id", value)
            1 -> Pair("from_sub_tab_id", value)
            2 -> Pair("template_id", value)
            else -> Pair("tag_name", value)
        }
    }
}
