/*
 * Writes the member-page command and a GroupCursor protobuf into the caller's builder in place,
 * then returns that same builder.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import com.lanvalix.corelib.mnet.Request
import im.proto.GroupCursor

/** Builds the paged group member request (cmd 8245). */
internal fun buildMemberListRequest(
    groupId: String,
    cursor: Long,
    builder: Request.Builder,
): Request.Builder {
    builder.setCmd(8245)
    return builder
        .setBuffer(
            GroupCursor.newBuilder().apply {
                setGroupId(groupId)
                // The cursor is sent unchanged, with no default or validation applied here.
                setCursor(cursor)
            }.build().toByteArray()
        )
}
