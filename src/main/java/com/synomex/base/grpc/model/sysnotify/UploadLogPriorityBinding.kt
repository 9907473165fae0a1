/*
 * Maps the upload-log priority numbers 1 and 2 to constants; fromValue returns null for any other
 * number.
 */
package com.synomex.base.grpc.model.sysnotify

enum class UploadLogPriorityBinding(val value: Int) {
    kJustWifi(1), // 只允许WiFi链接的情况下才执行上报日志操作
    kAll(2), // 允许所有网络情况下才执行上报日志操作

    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> kJustWifi
            2 -> kAll
            else -> null
        }
    }
}
