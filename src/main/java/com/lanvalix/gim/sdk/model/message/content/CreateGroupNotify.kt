/*
 * Copies a parsed GroupInfoMessage into Kotlin fields and builds a GimGroupInfo from its nested
 * group info. GimGroupNotifyElement builds this for message type 500.
 */
package com.lanvalix.gim.sdk.model.message.content

import app.chat.group.GroupInfoMessage

import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.model.group.GimGroupInfo

/**通知创建群
 */
class CreateGroupNotify(pb: GroupInfoMessage) {
    val groupId: String?
    val uid: String?
    val groupInfo: GimGroupInfo
    val bizAttribute: ByteString?

    init {
        groupId = pb.groupId
        uid = pb.uid
        // Each field of the nested protobuf group info is copied one at a time, and extension is
        // assigned the map returned by extensionMap.
        groupInfo = GimGroupInfo().apply {
            groupId = pb.groupInfo.groupId
            type = pb.groupInfo.type
            name = pb.groupInfo.name
            ownerUid = pb.groupInfo.ownerUid
            createTimeMs = pb.groupInfo.createTimeMs
            latestSeqNo = pb.groupInfo.latestSeqNo
            latestSysSeqNo = pb.groupInfo.latestSysSeqNo
            memberCount = pb.groupInfo.memberCount
            extension = pb.groupInfo.extensionMap
        }
        bizAttribute = pb.bizAttribute
    }
}
