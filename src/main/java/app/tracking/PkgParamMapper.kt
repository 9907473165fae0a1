/*
 * Pairs a fixed string with a key picked by caseIndex.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class PkgParamMapper(
    val target: String,
    val caseIndex: Int
) : Function1<DefaultReceiver, Pair<String, String>> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        // Indexes above 2 or below 0 all yield tag_name, e.g. target "music" with index 9 gives
        // ("tag_name", "music").
        return when (caseIndex) {
            0 -> "competitor_pkg_name" to target
            1 -> "from_vj_uid" to target
            2 -> "goods_id" to target
            else -> "tag_name" to target
        }
    }
}
