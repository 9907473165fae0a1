/*
 * Copies a MuteMember notice into read-only fields at construction, including muteUid and the
 * muteTimeMs value as received.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.ByteString
import app.chat.group.MuteMember

class MuteMemberInfoNotify(pb: MuteMember) {
    val groupId: String? = pb.groupId
    val uid: String? = pb.uid
    val muteUid: String? = pb.muteUid
    val muteTimeMs: Long = pb.muteTimeMs
    val bizAttribute: ByteString? = pb.bizAttribute
}
