/*
 * Builds one analytics parameter pair for a String value, with index choosing the key; the
 * receiver is not read.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

/**
 * 类名：ChannelParamBuilder
 * 说明：生成 String 类型的埋点参数
 */
class ChannelParamBuilder(
    private val value: String,
    private val index: Int
) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (index) {
            // Only index 0 yields channel_info; 1 and every other index yield cid.
            0 -> "channel_info" to value
            1 -> "cid" to value
            else -> "cid" to value
        }
    }
}
