/*
 * Sets the member-list command and a serialized payload of group id and cursor on the supplied
 * request builder.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.corelib.mnet.Request
import groupproto.GroupMemberListRequest

internal suspend fun buildGroupMemberListRequest(
    groupId: String,
    cursor: Long,
    builder: Request.Builder
): Request.Builder {
    // command id of the "get group member list" request
    builder.setCmd(8205)
    val memberRequest = GroupMemberListRequest.newBuilder()
    memberRequest.setGroupId(groupId)
    // The cursor is sent exactly as the caller gave it.
    memberRequest.setCursor(cursor)
    return builder.setBuffer(memberRequest.build().toByteArray())
}
