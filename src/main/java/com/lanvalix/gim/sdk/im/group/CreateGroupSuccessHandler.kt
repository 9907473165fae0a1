/*
 * On a successful create-group call, logs it, then saves the returned group info under groupId and
 * passes it to the callback.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult
import response.CreateGroupResponse
import model.GroupInfo
import storage.ChatSeqHolder

class CreateGroupSuccessHandler(
    private val groupId: String,
    private val type: String,
    private val name: String,
    private val callback: ResultCallback<GroupInfo>?
) : (ApiResult.Success<CreateGroupResponse>) -> Unit {
    override fun invoke(result: ApiResult.Success<CreateGroupResponse>) {
        GimLog.group.i("send create group success, groupId: $groupId, type:$type, name: $name")
        val groupInfo = result.data.groupInfo
        // If the response has no group info, nothing is saved and the callback is never called, so
        // the caller gets neither success nor fail.
        groupInfo?.let {
            ChatSeqHolder.store.saveGroupInfo(groupId, it)
            callback?.onSuccess(it)
        }
    }
}
