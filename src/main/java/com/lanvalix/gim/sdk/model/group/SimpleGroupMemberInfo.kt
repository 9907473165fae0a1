/*
 * Mutable member record mirroring a protobuf MemberInfo; parseFrom copies each field across, and
 * the toPbObj extension rebuilds the protobuf form, with joinTimeMsg taken from joinTimeMs.
 */
package com.lanvalix.gim.sdk.model.group

import im.proto.MemberInfo

class SimpleGroupMemberInfo(
    var uid: String,
    var roles: List<Long>,
    var joinTimeMsg: Long,
    var isOnline: Boolean = false,
    var closeDisturb: Boolean = false
) {

    override fun toString(): String {
        return "memberInfo, uid: $uid, roles: $roles, joinTimeMsg: $joinTimeMsg, isOnline: $isOnline, closeDisturb: $closeDisturb"
    }

    companion object {

        fun parseFrom(pb: MemberInfo): SimpleGroupMemberInfo {
            return SimpleGroupMemberInfo(
                uid = pb.uid,
                roles = pb.roleList.map { it.toLong() },
                joinTimeMsg = pb.joinTimeMs,
                isOnline = pb.isOnline,
                closeDisturb = pb.closeDisturb,
            )
        }
    }

}
