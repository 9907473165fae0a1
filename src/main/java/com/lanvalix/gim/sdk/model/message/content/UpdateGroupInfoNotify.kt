/*
 * Copies an UpdateGroupInfo notice into read-only fields at construction.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.ByteString
import app.chat.group.UpdateGroupInfo

class UpdateGroupInfoNotify(pb: UpdateGroupInfo) {
    val groupId: String? = pb.groupId
    val uid: String? = pb.uid
    /**
     * Null when the notice has no name set, so an absent name differs from an empty one.
     */
    val name: String? = if (pb.hasName()) pb.name else null
    val updateExtension: Map<String, String>? = pb.updateExtension
    val bizAttribute: ByteString? = pb.bizAttribute
}
