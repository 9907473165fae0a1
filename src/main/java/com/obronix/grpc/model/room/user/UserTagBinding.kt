/*
 * Maps integer user tag codes 0 through 5 to enum constants, and value gives each code back.
 */
package com.obronix.grpc.model.room.user

enum class UserTagBinding(val value: Int) {
    TAG_UNKNOWN(0),
    TAG_LIVE_ANCHOR(1),
    TAG_LIVE_UNION_LEADER(2),
    TAG_AGENT(3),
    TAG_NEW_USER(4),
    TAG_FREE_GIFT_USER(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): UserTagBinding? {
            // Any code outside 0..5, such as -1 or 6, returns null; only 0 gives TAG_UNKNOWN.
            return when (value) {
                0 -> TAG_UNKNOWN
                1 -> TAG_LIVE_ANCHOR
                2 -> TAG_LIVE_UNION_LEADER
                3 -> TAG_AGENT
                4 -> TAG_NEW_USER
                5 -> TAG_FREE_GIFT_USER
                else -> null
            }
        }
    }
}
