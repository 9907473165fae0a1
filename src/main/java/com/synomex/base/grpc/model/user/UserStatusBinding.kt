/*
 * Maps integer user status codes 0 to 4 to named constants, and fromValue returns null for any
 * other number, so callers must handle unknown codes.
 */
package com.synomex.base.grpc.model.user

enum class UserStatusBinding(val value: Int) {
    ST_UNKNOWN(0),
    ST_NORMAL(1),
    ST_CANCEL(2),
    ST_MERGE(3),
    ST_BANNED_APP(4);

    companion object {
        @JvmStatic
        fun fromValue(v: Int): UserStatusBinding? =
            when (v) {
                0 -> ST_UNKNOWN
                1 -> ST_NORMAL
                2 -> ST_CANCEL
                3 -> ST_MERGE
                4 -> ST_BANNED_APP
                else -> null
            }
    }
}
