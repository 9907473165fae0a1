/*
 * Builds one analytics parameter pair from a Boolean, with index choosing the key; the receiver
 * argument is not read.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import com.synomex.common.stat.mtd.StatMtdVideoUtils

/**
 * 类名：BooleanParamBuilder
 * 说明：生成 Boolean 类型的埋点参数
 */
class BooleanParamBuilder(
    private val flag: Boolean,
    private val index: Int
) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (index) {
            // Index 0 gives "1" or "0". Every other index, negatives included, reports the member
            // type code of VIP or NORMAL as text.
            0 -> "action_type" to if (flag) "1" else "0"
            else -> "is_member" to
                    (if (flag) StatMtdVideoUtils.MemberType.VIP else StatMtdVideoUtils.MemberType.NORMAL)
                    .code.toString()
        }
    }
}
