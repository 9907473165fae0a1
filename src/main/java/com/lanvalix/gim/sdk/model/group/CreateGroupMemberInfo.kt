/*
 * Holds a member chosen at group creation. toGroupMemberInfo sets the join time to 0, and both
 * flags are false.
 */
package com.lanvalix.gim.sdk.model.group

/**
 * 创建群组时指定的成员信息
 */
data class CreateGroupMemberInfo(
    var uid: String,
    var roles: List<Long>,
    var extension: Map<String, String>?
) {
    internal fun toGroupMemberInfo(): GroupMemberInfo {
        return GroupMemberInfo(uid, roles, 0, extension)
    }

}
