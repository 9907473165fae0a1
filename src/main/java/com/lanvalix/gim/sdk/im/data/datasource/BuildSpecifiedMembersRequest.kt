package com.lanvalix.gim.sdk.im.data.datasource

import com.lanvalix.corelib.mnet.Request
import im.proto.GroupUidsUpdate

/** Builds the request for the given members of a group (cmd 8247). */
internal fun buildSpecifiedMembersRequest(
    groupId: String,
    uids: List<String>,
    builder: Request.Builder,
): Request.Builder {
    builder.setCmd(8247)
    return builder
        .setBuffer(
            GroupUidsUpdate.newBuilder().apply {
                setGroupId(groupId)
                // Uids are sent in list order, and duplicates are not removed here.
                addAllUids(uids)
            }.build().toByteArray()
        )
}
