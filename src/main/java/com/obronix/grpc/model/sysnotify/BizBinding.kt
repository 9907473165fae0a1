/*
 * Names the top-level notification categories by code. fromValue maps 1001–1003 back to constants
 * and returns null for anything else, including 0.
 */
package com.obronix.grpc.model.sysnotify

enum class BizBinding(val value: Int) {
    kAppBizNotify(1001),
    kCtrlInstruction(1002),
    kCommonPush(1003);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): BizBinding? {
            return when (value) {
                1001 -> kAppBizNotify
                1002 -> kCtrlInstruction
                1003 -> kCommonPush
                else -> null
            }
        }
    }
}
