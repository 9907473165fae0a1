/*
 * Turns the timestamp into a string pair keyed live_id for kind 0 and time_line for any other
 * kind, so a timestamp of 42 becomes "42".
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

/**
 * 按 [kind] 生成长整型埋点参数。
 */
class TimeParamLambda(
    /** 参数值 */
    val timestamp: Long,
    /** 分支标识 */
    val kind: Int
) : (DefaultReceiver) -> Any {
    override fun invoke(p1: DefaultReceiver): Any {
        return when (kind) {
            0 -> "live_id" to timestamp.toString()
            else -> "time_line" to timestamp.toString()
        }
    }
}
