/*
 * Handles a successful user-group-list reply: the returned groups go to ChatSeqHolder.instance
 * through replaceAll, are logged, then are passed to the optional callback.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import groupcache.ChatSeqHolder
import groupmodel.GroupInfo
import groupresponse.UserGroupListResponse
import com.lanvalix.cake.core.ApiResource as ApiResult

internal class UserGroupListSuccessCallback(
    private val callback: ResultCallback<List<GroupInfo>>?
) : (ApiResult.Success<UserGroupListResponse>) -> Unit {
    override fun invoke(it: ApiResult.Success<UserGroupListResponse>) {
        // 收到服务器业务返回，业务处理成功
        val groupInfoList = it.data.groupInfos
        // The cache call comes first, so it has finished before onSuccess runs.
        ChatSeqHolder.instance.replaceAll(groupInfoList)
        GimLog.group.i("send get user group list success, $groupInfoList")
        callback?.onSuccess(groupInfoList)
    }
}
