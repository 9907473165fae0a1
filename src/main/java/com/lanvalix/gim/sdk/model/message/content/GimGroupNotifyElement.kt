/*
 * Group notification content: picks a protobuf type from the wrapped message's type code (500 to
 * 508), parses the body with it and wraps the result in the matching notify class. Each parse sets
 * at most one of the nine notify fields, and callers find the kind of notice by checking which
 * field is non-null. Any other type code, or a missing or empty body, sets none of them.
 */
package com.lanvalix.gim.sdk.model.message.content

import app.chat.group.GroupBizMessage
import app.chat.group.GroupInfoMessage
import app.chat.group.GroupMemberMessage
import app.chat.group.KickMember
import app.chat.group.MuteMember
import app.chat.group.QuitGroup
import app.chat.group.SetGroupExtension
import app.chat.group.TransferOwner
import app.chat.group.UpdateGroupInfo

import com.google.protobuf.InvalidProtocolBufferException

/**
 *群通知消息
 */
class GimGroupNotifyElement : GimBaseElement() {
    /**
     * Set only for type 500. No field is ever cleared, so a value from an earlier parse on this
     * same object remains.
     */
    var createGroupNotify: CreateGroupNotify? = null

    /**
     * 通知解散群
     */
    var destroyGroupNotify: DestroyGroupNotify? = null

    /**
     * 通知群信息有更新
     */
    var updateGroupInfoNotify: UpdateGroupInfoNotify? = null

    /**
     * 通知有人加群
     */
    var joinGroupNotify: JoinGroupNotify? = null

    /**
     * 通知群成员退群
     */
    var leaveGroupNotify: LeaveGroupNotify? = null

    /**
     * 通知有人信息有更新
     */
    var updateMemberInfoNotify: UpdateMemberInfoNotify? = null

    /**
     * 通知有人被踢出群
     */
    var kickMemberInfoNotify: KickMemberInfoNotify? = null

    /**
     * 通知成员被禁言或解禁
     */
    var muteMemberInfoNotify: MuteMemberInfoNotify? = null

    /**
     * 通知群主切换
     */
    var transferOwnerNotify: TransferOwnerNotify? = null

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            // 按群通知消息类型(500-508)解析
            when (elementType) {

                500 -> {
                    // The notify object is fully built before it is assigned, so a parse failure
                    // leaves the field unchanged.
                    CreateGroupNotify(GroupInfoMessage.parseFrom(it)).apply {
                        createGroupNotify = this
                    }
                }

                501 -> {
                    DestroyGroupNotify(GroupBizMessage.parseFrom(it)).apply {
                        destroyGroupNotify = this
                    }
                }

                502 -> {
                    UpdateGroupInfoNotify(UpdateGroupInfo.parseFrom(it)).apply {
                        updateGroupInfoNotify = this
                    }
                }

                503 -> {
                    JoinGroupNotify(GroupMemberMessage.parseFrom(it)).apply {
                        joinGroupNotify = this
                    }
                }

                504 -> {
                    LeaveGroupNotify(QuitGroup.parseFrom(it)).apply {
                        leaveGroupNotify = this
                    }
                }

                // Type 505 decodes a SetGroupExtension message and stores the result in
                // updateMemberInfoNotify.
                505 -> {
                    UpdateMemberInfoNotify(SetGroupExtension.parseFrom(it)).apply {
                        updateMemberInfoNotify = this
                    }
                }

                506 -> {
                    KickMemberInfoNotify(KickMember.parseFrom(it)).apply {
                        kickMemberInfoNotify = this
                    }
                }

                507 -> {
                    MuteMemberInfoNotify(MuteMember.parseFrom(it)).apply {
                        muteMemberInfoNotify = this
                    }
                }

                508 -> {
                    TransferOwnerNotify(TransferOwner.parseFrom(it)).apply {
                        transferOwnerNotify = this
                    }
                }
            }
        }

    }

}
