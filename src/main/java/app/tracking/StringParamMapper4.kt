/*
 * Pairs a fixed string with a key picked by caseIndex.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class StringParamMapper4(
    val target: String,
    val caseIndex: Int
) : Function1<DefaultReceiver, Pair<String, String>> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        // Indexes 1 and 3 both produce cid, and any index outside 0..4 yields amount, e.g. "100"
        // with index 7 gives ("amount", "100").
        return when (caseIndex) {
            0 -> "competitor_app_name" to target
            1 -> "cid" to target
            2 -> "from_room_id" to target
            3 -> "cid" to target
            4 -> "all_selected_tags" to target
            else -> "amount" to target
        }
    }
}
