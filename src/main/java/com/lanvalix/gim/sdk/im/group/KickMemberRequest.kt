/*
 * Fills a Request.Builder for removing kickUid from a group: it sets the command code, then stores
 * a serialized protobuf with the group id, kickUid and optional bizTransfer as the buffer.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.corelib.mnet.Request
import proto.PbImClientKickMemberReq

/**
 * Kick member request builder
 *
 * Responsibilities:
 * - Build kick member request
 * - Serialize protobuf data
 */
internal class KickMemberRequest(
    private val groupId: String,
    private val kickUid: String,
    private val bizTransfer: ByteArray?
) {
    operator fun invoke(builder: Request.Builder): Request.Builder {
        // kick member command
        builder.setCmd(8213)

        val protoBuilder = PbImClientKickMemberReq.newBuilder()
            .setGroupId(groupId)
            .setKickUid(kickUid)

        bizTransfer?.let {
            // ByteString.copyFrom copies the array, so later changes to bizTransfer do not reach
            // the message.
            protoBuilder.setBizTransfer(com.google.protobuf.ByteString.copyFrom(it))
        }

        return builder.setBuffer(protoBuilder.build().toByteArray())
    }
}
