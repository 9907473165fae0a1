/*
 * Handles a successful group-info reply by storing each returned group in ChatSeqHolder.instance
 * under its group id, then passing the list to the optional callback.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import groupcache.ChatSeqHolder
import groupmodel.GroupInfo
import groupresponse.GroupInfoResponse
import com.lanvalix.cake.core.ApiResource as ApiResult

internal class GroupInfoSuccessCallback(
    private val groupIds: MutableList<String>,
    private val callback: ResultCallback<List<GroupInfo>>?
) : (ApiResult.Success<GroupInfoResponse>) -> Unit {
    override fun invoke(it: ApiResult.Success<GroupInfoResponse>) {
        // 收到服务器业务返回，业务处理成功
        GimLog.group.i("send get group info success, groupIds: $groupIds")
        // Only returned groups are written, and groups missing from the reply are not removed
        // here.
        it.data.groupInfos.forEach { info ->
            ChatSeqHolder.instance.put(info.groupId, info)
        }
        callback?.onSuccess(it.data.groupInfos)
    }
}
