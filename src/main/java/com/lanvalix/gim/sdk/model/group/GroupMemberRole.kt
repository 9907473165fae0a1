/*
 * Maps numeric member role codes to enum constants; fromNumber returns INVALID for any unmatched
 * code, such as 7.
 */
package com.lanvalix.gim.sdk.model.group

enum class GroupMemberRole(val role: Long) {
    INVALID(0),
    NORMAL(1),
    ADMIN(2),
    OWNER(3),
    ;

    companion object {
        @JvmStatic
        fun fromNumber(number: Long): GroupMemberRole {
            return values().find { it.role == number } ?: INVALID
        }
    }
}
