package com.obronix.av.room.model.priletec

/**
 * PK结束原因枚举
 */
enum class PKEndReason(val value: Int) {
    NORMAL(0),              // 正常结束
    TIMEOUT(1),             // 超时
    OPPONENT_ESCAPE(2),     // 对方逃脱
    SELF_ESCAPE(3),         // 己方逃跑
    OPPONENT_QUIT(4),       // 对方退出
    SELF_QUIT(5),           // 己方退出
    /**
     * -1 is the fallback fromValue returns for any unmatched code, so no real reason may reuse it.
     */
    UNKNOWN(-1);           // 未知原因 

    companion object {
        // 按数值查找，找不到时返回 UNKNOWN
        fun fromValue(value: Int): PKEndReason {
            return entries.find { it.value == value } ?: UNKNOWN
        }
    }
}
