/*
 * Maps relation codes 0 to 3 to follow and fan enum constants, with null for other codes.
 */
package com.obronix.grpc.model.relation

/**
 * 关系状态
 */
enum class FollowFanStatusBinding(val value: Int){
    FFS_None(0),
    FFS_Follow(1),
    FFS_Fans(2),
    FFS_FollowFans(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FollowFanStatusBinding? {
            return when (value) {
                0 -> FFS_None
                1 -> FFS_Follow
                2 -> FFS_Fans
                3 -> FFS_FollowFans
                else -> null
            }
        }

        /**
         * True only for codes 1 and 3, the two states that include following. Any unknown code
         * gives false.
         */
        fun isFollowing(value: Int): Boolean {
            if (value ==FFS_Follow.value || value == FFS_FollowFans.value) {
                return true
            }
            return false
        }
    }
}
