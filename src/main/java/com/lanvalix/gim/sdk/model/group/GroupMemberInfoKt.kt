/*
 * Converts a GroupMemberInfo into an improto.GroupMember. A null extension adds no entries.
 */
@file:JvmName("GroupMemberInfoKt")

package com.lanvalix.gim.sdk.model.group

import improto.GroupMember

/**
 * 转换GroupMemberInfo为pb object
 */
internal fun GroupMemberInfo.toPbObj(): GroupMember {
    return GroupMember.newBuilder().apply {
        setUid(uid)
        addAllRole(roles)
        setJoinTimeMs(joinTimeMsg)
        extension?.also {
            putAllExtension(it)
        }
        // The this@toPbObj label is needed because inside apply, isOnline would refer to the
        // builder's own property.
        isOnline = this@toPbObj.isOnline
        isCloseDisturb = this@toPbObj.closeDisturb
    }.build()
}
