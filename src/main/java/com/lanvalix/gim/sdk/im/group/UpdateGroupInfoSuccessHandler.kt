/*
 * Handles a successful group-info update: it logs the requested name, type and extension changes,
 * then hands the group info carried in the reply to the callback.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult
import response.UpdateGroupInfoResponse
import model.GroupInfo

/**
 * 修改群基础信息 回包成功处理
 *
 */
class UpdateGroupInfoSuccessHandler(
    private val groupId: String,
    private val name: String?,
    private val type: String?,
    private val updateExtension: Map<String, String>,
    private val callback: ResultCallback<GroupInfo>?) : (
    ApiResult.Success<UpdateGroupInfoResponse>) -> Unit {
    override fun invoke(it: ApiResult.Success<UpdateGroupInfoResponse>) {
        GimLog.group.i("send update group info success, groupId: $groupId, name:$name, type: $type, updateExtension: $updateExtension")
        // The caller gets the GroupInfo from the reply, not the values it sent; a null callback
        // skips this.
        callback?.onSuccess(it.data.groupInfo)
    }
}
