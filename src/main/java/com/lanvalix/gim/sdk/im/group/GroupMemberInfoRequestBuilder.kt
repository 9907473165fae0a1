/*
 * Fills a network request builder for a group member info update: it sets the command, then
 * serializes the group id, the extension map and any transfer bytes into a protobuf body.
 */
package com.lanvalix.gim.sdk.im.group

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import vc.GroupMemberUpdateRequest

class GroupMemberInfoRequestBuilder(
    private val groupId: String,
    private val updateExtension: Map<String, String>,
    private val bizTransfer: ByteArray?
) {
    operator fun invoke(builder: Request.Builder): Request.Builder {
        // command id of the group member info update request
        builder.setCmd(8209)
        val request = GroupMemberUpdateRequest.newBuilder()
            .setGroupId(groupId)
            .putAllUpdateExtension(updateExtension)
        // The transfer bytes are copied in only when present; null leaves the protobuf field
        // unset.
        bizTransfer?.let {
            request.setBizTransfer(ByteString.copyFrom(it))
        }
        return builder.setBuffer(request.build().toByteArray())
    }
}
