/*
 * Fills the given request builder with a command code and a serialized GroupInfoUpdate holding the
 * group id, optional name and type, extension entries and optional transfer bytes.
 */
package com.lanvalix.gim.sdk.im.data.datasource

import im.proto.GroupInfoUpdate
import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request

fun buildUpdateGroupInfoRequest(
    requestBuilder: Request.Builder,
    groupId: String,
    name: String?,
    type: String?,
    updateExtension: Map<String, String>,
    bizTransfer: ByteArray?
): Request.Builder {
    requestBuilder.setCmd(8197)
    return requestBuilder.setBuffer(GroupInfoUpdate.newBuilder().apply {
        setGroupId(groupId)
        // A null name or type is left unset on the message.
        if (name != null) {
            setName(name)
        }
        if (type != null) {
            setType(type)
        }
        putAllUpdateExtension(updateExtension)
        if (bizTransfer != null) {
            setBizTransfer(ByteString.copyFrom(bizTransfer))
        }
    }.build().toByteArray())
}
