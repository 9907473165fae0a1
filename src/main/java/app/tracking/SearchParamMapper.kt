/*
 * Turns a string into one search tracking pair whose key is chosen by kind; any kind other than 0,
 * 1 or 2 yields RECOMMEND_VID.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class SearchParamMapper(val value: String, val kind: Int) : Function1<DefaultReceiver, Pair<String, String>> {
    override fun invoke(receiver: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> Pair("rank", value)
            1 -> Pair("cid", value)
            2 -> Pair("search_word", value)
            else -> Pair("RECOMMEND_VID", value)
        }
    }
}
