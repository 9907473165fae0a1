/*
 * Lists the PK stages with their protocol integer codes and maps a code back to its constant.
 */
package com.obronix.grpc.model.galdeto

/**
 * 本轮 PK 阶段
 *
 * @property value 协议中对应的整数值
 */
enum class PKStageBinding(val value: Int) {
    PK_STAGE_UNKNOWN(0),
    PK_STAGE_MATCHED(1),
    PK_STAGE_PREPARE(2),
    PK_STAGE_RUNNING(3),
    PK_STAGE_SETTLE(4),
    PK_STAGE_END(5),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PKStageBinding? {
            // Codes outside 0 to 5, such as 6 or -1, give null rather than PK_STAGE_UNKNOWN.
            return when (value) {
                0 -> PK_STAGE_UNKNOWN
                1 -> PK_STAGE_MATCHED
                2 -> PK_STAGE_PREPARE
                3 -> PK_STAGE_RUNNING
                4 -> PK_STAGE_SETTLE
                5 -> PK_STAGE_END
                else -> null
            }
        }
    }
}
