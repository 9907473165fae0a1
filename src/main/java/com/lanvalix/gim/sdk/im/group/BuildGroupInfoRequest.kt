/*
 * Sets the group-info command and a serialized group-id payload on the supplied request builder,
 * which is returned.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.corelib.mnet.Request
import groupproto.GroupInfoRequest

internal suspend fun buildGroupInfoRequest(
    groupIds: MutableList<String>,
    builder: Request.Builder
): Request.Builder {
    // command id of the "get group info" request
    builder.setCmd(8199)
    val infoRequest = GroupInfoRequest.newBuilder()
    // Ids are appended in list order.
    infoRequest.addAllGroupIds(groupIds)
    return builder.setBuffer(infoRequest.build().toByteArray())
}
