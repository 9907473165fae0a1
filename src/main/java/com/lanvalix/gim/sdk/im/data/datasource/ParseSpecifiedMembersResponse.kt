/*
 * Decodes a GroupMembersResponse into a PagedCursorResponse whose items are the parsed members and
 * whose cursor holds the remaining uids listed in the payload.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import com.lanvalix.gim.sdk.model.group.GroupMemberInfo
import net.lorlelix.fromResponse
import im.proto.GroupMembersResponse
import app.gim.result.PagedCursorResponse

/** Parses a specified members response; an unparsable payload yields empty lists. */
internal fun parseSpecifiedMembersResponse(data: ByteArray): PagedCursorResponse<GroupMemberInfo> {
    val res = PagedCursorResponse<GroupMemberInfo>().apply {
        items = ArrayList<GroupMemberInfo>()
        cursor = emptyList()
    }
    val p = runCatching { GroupMembersResponse.parseFrom(data) }.getOrNull() ?: return res
    res.result = p.rspHead.fromResponse()
    // Only the outer parse is guarded, so an exception thrown by GroupMemberInfo.parseFrom escapes
    // to the caller.
    res.items = p.groupMemberInfosList.map { GroupMemberInfo.parseFrom(it) }
    res.cursor = p.remainUidsList
    return res
}
