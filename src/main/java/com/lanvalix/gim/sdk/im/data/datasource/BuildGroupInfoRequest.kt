/*
 * Writes a command and a protobuf group-id payload into the caller's builder in place, then
 * returns that same builder.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import com.lanvalix.corelib.mnet.Request
import im.proto.GroupIdsRequest

/** Builds the group info request (cmd 8243). */
internal fun buildGroupInfoRequest(groupIds: List<String>, builder: Request.Builder): Request.Builder {
    builder.setCmd(8243)
    return builder
        .setBuffer(
            GroupIdsRequest.newBuilder().apply {
                // Ids keep their list order, and duplicates are not removed.
                addAllGroupIds(groupIds)
            }.build().toByteArray()
        )
}
