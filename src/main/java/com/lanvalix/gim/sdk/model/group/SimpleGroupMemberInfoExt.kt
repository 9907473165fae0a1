/*
 * Builds a protobuf MemberInfo copying every SimpleGroupMemberInfo field, narrowing each Long role
 * to Int.
 */
package com.lanvalix.gim.sdk.model.group

import im.proto.MemberInfo

inline fun SimpleGroupMemberInfo.toPbObj(): MemberInfo {
    return MemberInfo.newBuilder().apply {
        // The qualified this is needed because apply rebinds this to the builder.
        setUid(this@toPbObj.uid)
        addAllRole(this@toPbObj.roles.map { it.toInt() })
        setJoinTimeMs(this@toPbObj.joinTimeMsg)
        setIsOnline(this@toPbObj.isOnline)
        setCloseDisturb(this@toPbObj.closeDisturb)
    }.build()
}
