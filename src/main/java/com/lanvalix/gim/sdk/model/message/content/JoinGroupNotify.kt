/*
 * Wraps a GroupMemberMessage join notice, copying its group ID, uid, parsed member info and
 * business attribute into read-only fields.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.model.group.GroupMemberInfo
import app.chat.group.GroupMemberMessage

class JoinGroupNotify(pb: GroupMemberMessage) {
    val groupId: String? = pb.groupId
    val uid: String? = pb.uid
    val memberInfo: GroupMemberInfo = GroupMemberInfo.parseFrom(pb.memberInfo)
    val bizAttribute: ByteString? = pb.bizAttribute
}
