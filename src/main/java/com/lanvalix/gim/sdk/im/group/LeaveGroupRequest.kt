package com.lanvalix.gim.sdk.im.group

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import proto.PbImClientLeaveGroupReq

/**
 * Leave group request builder
 *
 * Responsibilities:
 * - Build leave group request
 * - Serialize protobuf data
 */
internal class LeaveGroupRequest(
    private val groupId: String,
    private val bizTransfer: ByteArray?
) {
    operator fun invoke(builder: Request.Builder): Request.Builder {
        // leave group command
        builder.setCmd(8203)

        val protoBuilder = PbImClientLeaveGroupReq.newBuilder()
            .setGroupId(groupId)

        // bizTransfer is optional and left unset when it is null. copyFrom copies the bytes, so
        // later edits to the array have no effect.
        bizTransfer?.let {
            protoBuilder.setBizTransfer(ByteString.copyFrom(it))
        }

        return builder.setBuffer(protoBuilder.build().toByteArray())
    }
}
