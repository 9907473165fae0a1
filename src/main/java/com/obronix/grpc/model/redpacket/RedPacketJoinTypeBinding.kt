/*
 * Maps the numeric join type to enum constants, with value giving the number back.
 */
package com.obronix.grpc.model.redpacket

/**
 * 抢红包类型
 */
enum class RedPacketJoinTypeBinding(val value: Int) {
    kAll(0), // 所有人
    kFollow(1), // 关注
    kMember(2), // 会员
    kMemberFollow(3); // 关注的会员

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RedPacketJoinTypeBinding? {
            // Any number outside 0 to 3 gives null, so callers must handle unknown types.
            return when (value) {
                0 -> kAll
                1 -> kFollow
                2 -> kMember
                3 -> kMemberFollow
                else -> null
            }
        }
    }
}
