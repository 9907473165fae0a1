package com.synomex.base.grpc.model.sysnotify

/**
 * fromValue finds a constant by its value, e.g. 1002 gives kCtrlInstruction.
 */
enum class BizBinding(val value: Int) {
    /**
     * 通知
     */
    kAppBizNotify(1001),
    /**
     * 控制指令
     */
    kCtrlInstruction(1002),
    /**
     * 普通推送
     */
    kCommonPush(1003),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = findByValue(value)

        // Looks up by [value]; any other input gives null.
        fun findByValue(value: Int): BizBinding? {
            return when (value) {
                1001 -> kAppBizNotify
                1002 -> kCtrlInstruction
                1003 -> kCommonPush
                else -> null
            }
        }
    }
}
