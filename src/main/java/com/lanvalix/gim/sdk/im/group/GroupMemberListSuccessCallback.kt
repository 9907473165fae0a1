/*
 * Handles a successful member-list reply by passing the member list unchanged to the optional
 * callback, with no caching.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.GroupMemberList
import groupresponse.GroupMemberListResponse
import com.lanvalix.cake.core.ApiResource as ApiResult

internal class GroupMemberListSuccessCallback(
    private val groupId: String,
    private val callback: ResultCallback<GroupMemberList>?
) : (ApiResult.Success<GroupMemberListResponse>) -> Unit {
    override fun invoke(it: ApiResult.Success<GroupMemberListResponse>) {
        // 收到服务器业务返回，业务处理成功
        GimLog.group.i("send get member list success, groupId: $groupId, member :${it.data.groupMemberList}")
        callback?.onSuccess(it.data.groupMemberList)
    }
}
