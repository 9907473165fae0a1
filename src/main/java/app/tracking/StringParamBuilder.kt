/*
 * Maps an index to an analytics key and pairs it with the String value; the receiver argument is
 * never read.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

/**
 * 类名：StringParamBuilder
 * 说明：生成 String 类型的埋点参数
 */
class StringParamBuilder(
    private val value: String,
    private val index: Int
) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (index) {
            0 -> "now_language" to value
            1 -> "title" to value
            2 -> "is_selected" to value
            // Any index other than 0 to 3, negatives included, falls through to cid.
            3 -> "offer_id" to value
            else -> "cid" to value
        }
    }
}
