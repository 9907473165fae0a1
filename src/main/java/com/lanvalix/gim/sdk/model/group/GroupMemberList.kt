package com.lanvalix.gim.sdk.model.group

/**
 * 群成员list, cursor为分页游标
 *
 */
data class GroupMemberList(val memberInfos: List<SimpleGroupMemberInfo>, val cursor: Long)
