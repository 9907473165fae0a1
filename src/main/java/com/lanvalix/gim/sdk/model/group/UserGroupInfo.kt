/*
 * Turns a GroupSnapshot protobuf into a UserGroupInfo. It copies the snapshot's group fields into
 * a new GimGroupInfo and hands the member part to GroupMemberInfo.parseFrom. toString joins the
 * two parts with a semicolon.
 */
package com.lanvalix.gim.sdk.model.group

import im.proto.GroupSnapshot

class UserGroupInfo(
    val groupInfo: GimGroupInfo,
    val memberInfo: GroupMemberInfo
) {
    override fun toString(): String {
        return "$groupInfo; $memberInfo"
    }

    companion object {
        fun parseFrom(pb: GroupSnapshot): UserGroupInfo {
            // Fields are set one by one on a default-constructed GimGroupInfo, so any field not
            // listed here keeps its default.
            val info = GimGroupInfo().also { groupInfo ->
                pb.groupInfo.let {
                    groupInfo.groupId = it.groupId
                    groupInfo.type = it.type
                    groupInfo.name = it.name
                    groupInfo.ownerUid = it.ownerUid
                    groupInfo.createTimeMs = it.createTimeMs
                    groupInfo.latestSeqNo = it.latestSeqNo
                    groupInfo.latestSysSeqNo = it.latestSysSeqNo
                    groupInfo.memberCount = it.memberCount
                    groupInfo.extension = it.extensionMap
                }
            }
            return UserGroupInfo(info, GroupMemberInfo.parseFrom(pb.memberInfo))
        }
    }

}
