/*
 * Maps a string to a single analytics pair whose key is chosen by kind: 0 to 4 select cid,
 * from_vj_uid, url, live_id or search_word, and any other kind uses vid.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class LinkParamMapper(
    val value: String,
    val kind: Int,
) : Function1<DefaultReceiver, Pair<String, String>> {
    override fun invoke(
        p1: DefaultReceiver,
    ): Pair<String, String> = when (kind) {
        0 -> {
            "cid" to value
        }
        1 -> {
            "from_vj_uid" to value
        }
        2 -> {
            "url" to value
        }
        3 -> {
            "live_id" to value
        }
        4 -> {
            "search_word" to value
        }
        else -> {
            "vid" to value.toString()
        }
    }
}
