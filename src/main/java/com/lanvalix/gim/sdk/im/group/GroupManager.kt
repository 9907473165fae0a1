/*
 * Sends group operations to the server and hands each outcome to an optional ResultCallback. Most
 * methods follow one path: log the call, build a request and an error object with builders named
 * after the method, pass both to the client from SsoClientProvider.get(), then attach success and
 * failure handlers with observe. Those handlers receive the method's own arguments, so results can
 * be reported along with the ids that produced them. getLocalGroupInfo and
 * fetchRemoteUserGroupList instead work with the shared sequence holder from
 * ChatSeqHolder.chatSeq().
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.CreateGroupMemberInfo
import com.lanvalix.gim.sdk.model.group.GroupMemberList
import com.lanvalix.gim.sdk.sso.SsoClientProvider
import groupdata.GroupInfo
import chatseq.ChatSeqHolder

/**
 * Holds no fields of its own, and the client is looked up again on each call.
 */
internal object GroupManager {

    /**
     * initUids may be null and is passed on as initMembers without a check. groupId, type and name
     * go to the success handler, but only groupId goes to the failure handler. callback may also
     * be null and goes to both handlers.
     */
    suspend fun createGroup(
        groupId: String,
        groupType: String,
        groupName: String,
        initUids: List<CreateGroupMemberInfo>?,
        groupExtension: Map<String, String>,
        userExtension: ByteArray?,
        callback: ResultCallback<GroupInfo>?
    ) {
        GimLog.group.i("send create group request, groupId: $groupId, type:$groupType, name: $groupName")
        // The error built next to the request goes to send, not to observe. The caller is reached
        // only through the onSuccess and onFailure handlers.
        SsoClientProvider.get()
            .send(
                request = createGroupRequest(
                    groupId = groupId,
                    groupType = groupType,
                    groupName = groupName,
                    groupExtension = groupExtension,
                    userExtension = userExtension,
                    initMembers = initUids
                ),
                error = createGroupError()
            )
            .observe(
                onSuccess = createGroupSuccess(groupId, groupType, groupName, callback),
                onFailure = createGroupFailure(groupId, callback)
            )
    }

    /**
     * Follows the same send-then-observe shape as createGroup, using positional arguments: request
     * first, then error, then success and failure handlers.
     */
    suspend fun destroyGroup(groupId: String, userExtension: ByteArray?, callback: ResultCallback<Unit>?) {
        GimLog.group.i("send destroy group request, groupId: $groupId")
        SsoClientProvider.get().send(destroyGroupRequest(groupId, userExtension), destroyGroupError())
            .observe(destroyGroupSuccess(groupId, callback), destroyGroupFailure(groupId, callback))
    }

    /**
     * 标记会话序列同步中，并拉取远端用户群列表
     */
    suspend fun fetchRemoteUserGroupList() {
        // The syncing flag is raised before the request goes out, and nothing in this object sets
        // it back to false.
        ChatSeqHolder.chatSeq().setSyncing(true)
        GimLog.im.i("fetchRemoteUserGroupList start")
        // Passes its own callback type rather than a caller's, and the count 5, which
        // getUserGroupList logs as retryTimes and gives only to the request builder.
        getUserGroupList(FetchRemoteUserGroupListCallback(), 5)
    }

    /**
     * The whole id list is logged and sent in one request, and the same list goes to both
     * handlers. An empty list is sent without any check.
     */
    suspend fun getGroupInfo(groupIds: List<String>, callback: ResultCallback<List<GroupInfo>>?) {
        GimLog.group.i("send get group info request, groupIds: $groupIds")
        SsoClientProvider.get()
            .send(request = getGroupInfosRequest(groupIds), error = getGroupInfosError())
            .observe(
                onSuccess = getGroupInfosSuccess(groupIds, callback),
                onFailure = getGroupInfosFailure(groupIds, callback)
            )
    }

    /**
     * No request is sent. The result is whatever the sequence holder finds for this id, null
     * included.
     */
    suspend fun getLocalGroupInfo(groupId: String): GroupInfo? {
        return ChatSeqHolder.chatSeq().findGroupInfo(groupId)
    }

    /**
     * version is used only to build the request. Neither handler receives it.
     */
    suspend fun getMemberList(groupId: String, version: Long, callback: ResultCallback<GroupMemberList>?) {
        GimLog.group.i("send get member list request, groupId: $groupId")
        SsoClientProvider.get().send(
            request = getMemberListRequest(groupId, version),
            error = getMemberListError()
        ).observe(
            onSuccess = getMemberListSuccess(groupId, callback),
            onFailure = getMemberListFailure(groupId, callback)
        )
    }

    /**
     * timeCount reaches only the log line and the request builder. The handlers receive just the
     * callback, which may be null.
     */
    suspend fun getUserGroupList(callback: ResultCallback<List<GroupInfo>>?, timeCount: Int) {
        GimLog.group.i("send get user group list request, retryTimes $timeCount")
        SsoClientProvider.get().send(
            request = getUserGroupListRequest(timeCount), error = getUserGroupListError()
        ).observe(
            onSuccess = getUserGroupListSuccess(callback), onFailure = getUserGroupListFailure(callback)
        )
    }

    /**
     * The request builder takes groupExtension before userExtension, the reverse of this method's
     * parameter order, so arguments have to be named or ordered with care.
     */
    suspend fun joinGroup(
        groupId: String, userExtension: ByteArray?, groupExtension: Map<String, String>,
        callback: ResultCallback<Unit>?
    ) {
        GimLog.group.i("send join group request, groupId: $groupId")
        SsoClientProvider.get().send(
            request = joinGroupRequest(groupId, groupExtension, userExtension),
            error = joinGroupError()
        ).observe(
            onSuccess = joinGroupSuccess(groupId, callback), onFailure = joinGroupFailure(groupId, callback)
        )
    }

    /**
     * kickUid goes to the request and to both handlers, so a failure can be reported per kicked
     * user.
     */
    suspend fun kickMember(groupId: String, kickUid: String, userExtension: ByteArray?, callback: ResultCallback<Unit>?) {
        GimLog.group.i("send kick member request, groupId: $groupId, kickUid: $kickUid")
        SsoClientProvider.get().send(
            request = kickMemberRequest(groupId, kickUid, userExtension),
            error = kickMemberError()
        ).observe(
            onSuccess = kickMemberSuccess(groupId, kickUid, callback),
            onFailure = kickMemberFailure(groupId, kickUid, callback)
        )
    }

    suspend fun leaveGroup(groupId: String, userExtension: ByteArray?, callback: ResultCallback<Unit>?) {
        GimLog.group.i("send leave group request, groupId: $groupId")
        SsoClientProvider.get().send(
            request = leaveGroupRequest(groupId, userExtension),
            error = leaveGroupError()
        ).observe(
            onSuccess = leaveGroupSuccess(groupId, callback),
            onFailure = leaveGroupFailure(groupId, callback)
        )
    }

    /**
     * muteTimeMs is logged, sent and handed to both handlers unchanged, with no check on zero or
     * negative values.
     */
    suspend fun muteMember(groupId: String, muteUid: String, muteTimeMs: Long, userExtension: ByteArray?, callback: ResultCallback<Unit>?) {
        GimLog.group.i("send mute member request, groupId: $groupId, muteUid: $muteUid, muteTimeMs:$muteTimeMs")
        SsoClientProvider.get().send(
            request = muteMemberRequest(groupId, muteUid, muteTimeMs, userExtension),
            error = muteMemberError()
        ).observe(
            onSuccess = muteMemberSuccess(groupId, muteUid, muteTimeMs, callback),
            onFailure = muteMemberFailure(groupId, muteUid, muteTimeMs, callback)
        )
    }

    /**
     * Returns at once with no request, log or state change.
     */
    suspend fun noOp() {

    }

    /**
     * 从原群主，移交给另外一个人
     */
    suspend fun transferGroupOwner(groupId: String, toUid: String, userExtension: ByteArray?, callback: ResultCallback<Unit>?) {
        // The current owner is not an argument. Only the target uid toUid is sent along with
        // groupId.
        GimLog.group.i("send transfer group request, groupId: $groupId, toUid: $toUid")
        SsoClientProvider.get().send(
            request = transferGroupOwnerRequest(groupId, toUid, userExtension),
            error = transferGroupOwnerError()
        ).observe(
            onSuccess = transferGroupOwnerSuccess(groupId, toUid, callback),
            onFailure = transferGroupOwnerFailure(groupId, toUid, callback)
        )
    }

    /**
     * groupName and groupType may be null and are forwarded as given, together with
     * updateExtension, to the request and both handlers.
     */
    suspend fun updateGroupInfo(
        groupId: String, groupName: String?, groupType: String?, updateExtension: Map<String, String>,
        userExtension: ByteArray?, callback: ResultCallback<GroupInfo>?
    ) {
        GimLog.group.i("send update group info request, groupId: $groupId, name:$groupName, type: $groupType, updateExtension: $updateExtension")
        SsoClientProvider.get().send(
            request = updateGroupInfoRequest(groupId, groupName, groupType, updateExtension, userExtension),
            error = updateGroupInfoError()
        ).observe(
            onSuccess = updateGroupInfoSuccess(groupId, groupName, groupType, updateExtension, callback),
            onFailure = updateGroupInfoFailure(groupId, groupName, groupType, updateExtension, callback)
        )
    }

    /**
     * No member uid is taken, so the request carries only groupId, the extension map and
     * userExtension.
     */
    suspend fun updateGroupMemberInfo(
        groupId: String, updateExtension: Map<String, String>, userExtension: ByteArray?, callback: ResultCallback<Unit>?
    ) {
        GimLog.group.i("update group member info request, groupId: $groupId, updateExt: $updateExtension")
        SsoClientProvider.get().send(
            request = updateGroupMemberInfoRequest(groupId, updateExtension, userExtension),
            error = updateGroupMemberInfoError()
        ).observe(
            onSuccess = updateGroupMemberInfoSuccess(groupId, updateExtension, callback),
            onFailure = updateGroupMemberInfoFailure(groupId, updateExtension, callback)
        )
    }
}
