/*
 * Maps an index to an analytics key and pairs it with the String value; the receiver is unused.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

/**
 * 类名：SourceParamBuilder
 * 说明：生成 String 类型的埋点参数
 */
class SourceParamBuilder(
    private val value: String,
    private val index: Int
) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (index) {
            0 -> "from_vj_uid" to value
            1 -> "vj_uid" to value
            2 -> "rank" to value
            3 -> "source" to value
            // Indexes 4 and 5 both map to cid; anything outside 0 to 5, such as 6 or -1, maps to
            // resolution.
            4 -> "cid" to value
            5 -> "cid" to value
            else -> "resolution" to value
        }
    }
}
