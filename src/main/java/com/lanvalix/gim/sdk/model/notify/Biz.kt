/*
 * Business types of system notifications; fromInt maps a raw code to its constant.
 */
package com.lanvalix.gim.sdk.model.notify

enum class Biz(val code: Int) {
    // 未知的业务类型
    UNKNOWN(-1),

    // 通用系统通知
    COMMON_NOTIFY(0),

    // 自定义通知的起始业务类型
    CUSTOM_NOTIFY_BEGIN(1000);

    companion object {
        @JvmStatic
        fun fromInt(value: Int): Biz {
            // Any unlisted code, e.g. 1001, yields UNKNOWN.
            return values().find { it.code == value } ?: UNKNOWN
        }
    }
}
