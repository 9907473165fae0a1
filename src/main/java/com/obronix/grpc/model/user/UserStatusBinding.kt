/*
 * Names the integer account status codes 0 through 4, so that a raw value can be read as a typed
 * status.
 */
package com.obronix.grpc.model.user

enum class UserStatusBinding(val value: Int) {
    ST_UNKNOWN(0),         // - 未知
    ST_NORMAL(1),          // - 账户状态正常
    ST_CANCEL(2),          // - 账户已注销
    ST_MERGE(3),           // - 账户已合并
    ST_BANNED_APP(4);      // - 账号被封禁

    companion object {
        @JvmStatic
        fun fromValue(value: Int): UserStatusBinding? {
            // Codes outside 0..4 give null, not ST_UNKNOWN.
            return when (value) {
                0 -> ST_UNKNOWN
                1 -> ST_NORMAL
                2 -> ST_CANCEL
                3 -> ST_MERGE
                4 -> ST_BANNED_APP
                else -> null
            }
        }
    }
}
