/*
 * Bundles a list of GroupMemberInfo with a uid list, remainUids.
 */
package com.lanvalix.gim.sdk.model.group

data class GroupSpecifiedMembersInfoResult(val membersInfo: List<GroupMemberInfo>, val remainUids: List<String>)
