/*
 * Fills the given request builder with a command code and a serialized GroupExtensionReq holding
 * the group id, every extension entry and, when given, the transfer bytes.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import im.proto.GroupExtensionReq
import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request

fun buildUpdateGroupMemberInfoRequest(
    requestBuilder: Request.Builder,
    groupId: String,
    updateExtension: Map<String, String>,
    bizTransfer: ByteArray?
): Request.Builder {
    requestBuilder.setCmd(8209)
    return requestBuilder.setBuffer(GroupExtensionReq.newBuilder().apply {
        setGroupId(groupId)
        putAllUpdateExtension(updateExtension)
        if (bizTransfer != null) {
            setBizTransfer(ByteString.copyFrom(bizTransfer))
        }
    }.build().toByteArray())
}
