/*
 * Copies the group id, uid and business attribute of a GroupBizMessage. GimGroupNotifyElement
 * builds this for message type 501.
 */
package com.lanvalix.gim.sdk.model.message.content

import app.chat.group.GroupBizMessage

import com.google.protobuf.ByteString

/**通知解散群
 */
class DestroyGroupNotify(pb: GroupBizMessage) {
    val groupId: String?
    val uid: String?
    val bizAttribute: ByteString?

    init {
        groupId = pb.groupId
        uid = pb.uid
        bizAttribute = pb.bizAttribute
    }
}
