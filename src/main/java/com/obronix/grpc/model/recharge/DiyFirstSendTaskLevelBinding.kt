/*
 * Maps the integer codes 0 to 4 onto enum constants for task levels, so callers can turn a raw
 * wire number into a typed value.
 */
package com.obronix.grpc.model.recharge

enum class DiyFirstSendTaskLevelBinding(val value: Int) {
    DFSTL_Unknown(0),
    DFSTL_WatchLive(1),
    DFSTL_FollowAnchor(2),
    DFSTL_SendAnchor(3),
    DFSTL_Recharge(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): DiyFirstSendTaskLevelBinding? {
            return when (value) {
                0 -> DFSTL_Unknown
                1 -> DFSTL_WatchLive
                2 -> DFSTL_FollowAnchor
                3 -> DFSTL_SendAnchor
                4 -> DFSTL_Recharge
                else -> null
            }
        }
    }
}
