/*
 * Pairs the nullable value with a key chosen by kind: kinds 0 to 2 select push_id, vj_uid and
 * activity_id, and any other kind selects purchase_dollar. The value is passed on unchanged, even
 * when it is null.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

/**
 * 按 [kind] 生成字符串埋点参数。
 */
class StringParamLambda(
    /** 参数值 */
    val value: String?,
    /** 分支标识 */
    val kind: Int,
) : (DefaultReceiver) -> Any {
    override fun invoke(p1: DefaultReceiver): Any = when (kind) {
        0 -> "push_id" to value
        1 -> "vj_uid" to value
        2 -> "activity_id" to value
        else -> "purchase_dollar" to value
    }
}
