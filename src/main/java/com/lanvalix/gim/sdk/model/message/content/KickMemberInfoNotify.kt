/*
 * Copies a KickMember notice's group ID, uid, kickUid and business attribute bytes into read-only
 * fields.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.ByteString
import app.chat.group.KickMember

class KickMemberInfoNotify(pb: KickMember) {
    val groupId: String? = pb.groupId
    val uid: String? = pb.uid
    val kickUid: String? = pb.kickUid
    val bizAttribute: ByteString? = pb.bizAttribute
}
