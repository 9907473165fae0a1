/*
 * Maps control instruction codes 1 to 3 to enum constants, and fromValue or findByValue resolves a
 * received code back to its constant.
 */
package com.synomex.base.grpc.model.sysnotify

enum class CtrlInstructionClassifyBinding(val value: Int) {
    /**
     * 上传日志
     */
    kUploadLog(1),

    /**
     * 封禁 UID
     */
    kUidBanned(2),

    /**
     * 封禁设备 Id
     */
    kDeviceBanned(3)
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = findByValue(value)
        /**
         * Zero or any code above 3 gives null instead of an exception.
         */
        fun findByValue(value: Int): CtrlInstructionClassifyBinding? {
            return when (value) {
                1 -> kUploadLog
                2 -> kUidBanned
                3 -> kDeviceBanned
                else -> null
            }
        }
    }
}
