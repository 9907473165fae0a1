/*
 * Combines basic group info, one member record and read-sequence info, all parsed from a protobuf
 * GroupDetail. parseFrom copies the group fields one by one into a new GimSimpleGroupInfo and
 * hands the member and sequence parts to their own parseFrom methods.
 */
package com.lanvalix.gim.sdk.model.group

import im.proto.GroupDetail

class SimpleUserGroupInfo(
    val groupInfo: GimSimpleGroupInfo,
    val memberInfo: SimpleGroupMemberInfo,
    val msgSeqInfo: GroupMsgSeqInfo,
) {

    override fun toString(): String {
        return "$groupInfo;\n $memberInfo;\n $msgSeqInfo\n"
    }

    companion object {

        fun parseFrom(pb: GroupDetail): SimpleUserGroupInfo {
            return SimpleUserGroupInfo(
                groupInfo = GimSimpleGroupInfo().also {
                    it.groupId = pb.groupInfo.groupId
                    it.type = pb.groupInfo.type
                    it.name = pb.groupInfo.name
                    it.ownerUid = pb.groupInfo.ownerUid
                    it.createTimeMs = pb.groupInfo.createTimeMs
                    it.latestSeqNo = pb.groupInfo.latestSeqNo
                    it.latestSysSeqNo = pb.groupInfo.latestSysSeqNo
                    it.memberCount = pb.groupInfo.memberCount
                },
                memberInfo = SimpleGroupMemberInfo.parseFrom(pb.memberInfo),
                msgSeqInfo = GroupMsgSeqInfo.parseFrom(pb.msgSeqInfo),
            )
        }
    }

}
