/*
 * Decodes one page of group members into a GroupMemberListResponse: the protobuf head becomes the
 * result, and each member entry is parsed into SimpleGroupMemberInfo and kept with the page
 * cursor.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import com.lanvalix.gim.sdk.model.group.SimpleGroupMemberInfo
import com.lanvalix.gim.sdk.model.group.SimpleGroupMemberList
import net.lorlelix.fromResponse
import im.proto.GroupMembersPageResponse
import app.gim.result.GroupMemberListResponse

/** Parses a paged group member response; an unparsable payload leaves the defaults. */
internal fun parseMemberListResponse(data: ByteArray): GroupMemberListResponse {
    val res = GroupMemberListResponse()
    val pageResponse = runCatching { GroupMembersPageResponse.parseFrom(data) }.getOrNull() ?: return res
    res.result = pageResponse.rspHead.fromResponse()
    // Members keep the payload's order, and only the outer parse is guarded, so if
    // SimpleGroupMemberInfo.parseFrom throws, the exception reaches the caller.
    res.memberList = SimpleGroupMemberList(
        pageResponse.groupMemberInfosList
            .map { SimpleGroupMemberInfo.parseFrom(it) },
        pageResponse.cursor,
    )
    return res
}
