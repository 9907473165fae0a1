/*
 * Copies a TransferOwner notice's group ID, uid, toUid and business attribute into read-only
 * fields at construction.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.ByteString
import app.chat.group.TransferOwner

class TransferOwnerNotify(pb: TransferOwner) {
    val groupId: String? = pb.groupId
    val uid: String? = pb.uid
    val toUid: String? = pb.toUid
    val bizAttribute: ByteString? = pb.bizAttribute
}
