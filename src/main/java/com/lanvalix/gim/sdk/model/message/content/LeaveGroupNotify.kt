/*
 * Copies a QuitGroup notice's group ID, uid and business attribute bytes into read-only fields.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.ByteString
import app.chat.group.QuitGroup

class LeaveGroupNotify(pb: QuitGroup) {
    val groupId: String? = pb.groupId
    val uid: String? = pb.uid
    val bizAttribute: ByteString? = pb.bizAttribute
}
