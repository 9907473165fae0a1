/*
 * Decodes a UserGroupInfosResponse into a PagedListResponse: items are the parsed UserGroupInfo
 * entries, and the cursor lists the group ids the payload marks as remaining.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import com.lanvalix.gim.sdk.model.group.UserGroupInfo
import net.lorlelix.fromResponse
import im.proto.UserGroupInfosResponse
import app.gim.result.PagedListResponse

/** Parses a group info response; an unparsable payload yields empty lists. */
internal fun parseUserGroupInfosResponse(data: ByteArray): PagedListResponse<UserGroupInfo> {
    val res = PagedListResponse<UserGroupInfo>().apply {
        items = ArrayList<UserGroupInfo>()
        cursor = ArrayList<String>()
    }

    val groupInfosResponse = runCatching { UserGroupInfosResponse.parseFrom(data) }.getOrNull() ?: return res
    res.result = groupInfosResponse.rspHead.fromResponse()
    // Only the outer parse is guarded, so if UserGroupInfo.parseFrom throws, the exception reaches
    // the caller.
    res.items = groupInfosResponse.userGroupInfosList.map { UserGroupInfo.parseFrom(it) }
    res.cursor = groupInfosResponse.remainGroupIdsList
    return res
}
