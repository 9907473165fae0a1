/*
 * A member record that is built directly or parsed from either of two protobuf GroupMember types.
 * joinTimeMsg holds the join time in milliseconds. Both flags default to false when they are not
 * passed.
 */
package com.lanvalix.gim.sdk.model.group

/**
 * 群组成员信息
 */
class GroupMemberInfo(
    //uid
    var uid: String,
    // 成员角色类型
    var roles: List<Long>,
    //加入群的时间
    var joinTimeMsg: Long,
    // 扩展信息
    var extension: Map<String, String>?,
    //是否在线
    var isOnline: Boolean = false,
    //是否关闭免打扰
    var closeDisturb: Boolean = false,
) {
    override fun toString(): String {
        return "memberInfo, " +
                "uid: $uid, " +
                "roles: $roles, " +
                "joinTimeMsg: $joinTimeMsg, " +
                "extension: $extension, " +
                "isOnline: $isOnline, " +
                "closeDisturb: $closeDisturb"
    }

    companion object {

        /**
         * 从pb中解析GroupMember
         */
        fun parseFrom(pb: im.proto.GroupMember): GroupMemberInfo {
            // For im.proto.GroupMember, the close-disturb flag is read as closeDisturb.
            return GroupMemberInfo(pb.uid, pb.roleList, pb.joinTimeMs, pb.extensionMap, pb.isOnline, pb.closeDisturb)
        }

        fun parseFrom(pb: app.chat.group.GroupMember): GroupMemberInfo {
            // For app.chat.group.GroupMember, the same flag is read as isCloseDisturb. The
            // repeated role field maps to roles in both overloads.
            return GroupMemberInfo(pb.uid, pb.roleList, pb.joinTimeMs, pb.extensionMap, pb.isOnline, pb.isCloseDisturb)
        }
    }
}
