package com.synomex.base.grpc.model.sysnotify

/**
 * fromValue(kAppBizNotify.value) passes 1001 and gets null; a constant is found only by its short
 * code, e.g. 2 gives kCtrlInstruction.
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

        // Looks up by the short codes 1-3, not by [value].
        fun findByValue(value: Int): BizBinding? {
            return when (value) {
                1 -> kAppBizNotify
                2 -> kCtrlInstruction
                3 -> kCommonPush
                else -> null
            }
        }
    }
}
