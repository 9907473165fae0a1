/*
 * Fills a network Request.Builder for joining a group: it sets the command code, then serializes a
 * protobuf holding the group id and extension map as the request buffer.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.corelib.mnet.Request
import proto.PbImClientJoinGroupReq

/**
 * Join group request builder
 *
 * Responsibilities:
 * - Build join group request
 * - Serialize protobuf data
 */
internal class JoinGroupRequest(
    private val groupId: String,
    private val extension: Map<String, String>,
    private val bizTransfer: ByteArray?
) {
    operator fun invoke(builder: Request.Builder): Request.Builder {
        // join group command
        builder.setCmd(8201)

        val protoBuilder = PbImClientJoinGroupReq.newBuilder()
            .setGroupId(groupId)
            .putAllExtension(extension)

        // bizTransfer is set only when it is non-null; null leaves that proto field at its
        // default.
        bizTransfer?.let {
            protoBuilder.setBizTransfer(com.google.protobuf.ByteString.copyFrom(it))
        }

        return builder.setBuffer(protoBuilder.build().toByteArray())
    }
}
