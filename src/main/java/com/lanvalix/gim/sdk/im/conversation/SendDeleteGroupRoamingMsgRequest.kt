/*
 * Fills a request builder to delete a group's roaming messages, serializing the group id and the
 * chat and system sequences as GroupSeqInfo.
 */
package com.lanvalix.gim.sdk.im.conversation

import com.lanvalix.corelib.mnet.Request
import im.proto.GroupSeqInfo

internal suspend fun Request.Builder.buildSendDeleteGroupRoamingMsgRequest(
    sessionId: String,
    chatMsgSeq: Long,
    sysMsgSeq: Long
): Request.Builder {
    // command id of the delete group roaming message request
    setCmd(8233)
    // The builder returned by setBuffer is passed back so callers can keep chaining.
    return setBuffer(
        GroupSeqInfo.newBuilder()
            .setGroupId(sessionId)
            .setMsgSeq(chatMsgSeq)
            .setSysMsgSeq(sysMsgSeq)
            .build().toByteArray()
    )
}
