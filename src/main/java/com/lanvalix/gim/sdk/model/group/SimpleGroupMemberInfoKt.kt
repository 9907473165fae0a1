package com.lanvalix.gim.sdk.model.group

import im.proto.MemberInfo

inline fun SimpleGroupMemberInfo.toPbObj(): MemberInfo {
    return MemberInfo.newBuilder().apply {
        uid = this@toPbObj.uid
        // addAllRole appends, but the new builder starts empty, so no roles repeat.
        addAllRole(this@toPbObj.roles)
        joinTimeMs = this@toPbObj.joinTimeMsg
        isOnline = this@toPbObj.isOnline
        closeDisturb = this@toPbObj.closeDisturb
    }.build()
}
