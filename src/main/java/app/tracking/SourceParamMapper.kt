/*
 * Pairs a string with a key picked by kind: 0 gives game_name, 1 from_tab_id, 2 source, and
 * anything else id; the receiver is never read.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class SourceParamMapper(
    val value: String,
    val kind: Int,
) : Function1<DefaultReceiver, Pair<String, String>> {
    override fun invoke(
        p1: DefaultReceiver,
    ): Pair<String, String> = when (kind) {
        0 -> {
            "game_name" to value
        }
        1 -> {
            "from_tab_id" to value
        }
        2 -> {
            "source" to value
        }
        else -> {
            "id" to value
        }
    }
}
