/*
 * Copies a SetGroupExtension notice, including its updateExtension map, into read-only fields at
 * construction.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.ByteString
import app.chat.group.SetGroupExtension

class UpdateMemberInfoNotify(pb: SetGroupExtension) {
    val groupId: String? = pb.groupId
    val uid: String? = pb.uid
    val updateExtension: Map<String, String>? = pb.updateExtension
    val bizAttribute: ByteString? = pb.bizAttribute
}
