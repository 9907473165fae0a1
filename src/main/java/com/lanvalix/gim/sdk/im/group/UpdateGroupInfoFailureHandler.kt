/*
 * Handles a failed group-info update: every part of the attempted change, the optional name and
 * type and the extension map, goes into the error log with the server's code and message.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult
import model.GroupInfo

/**
 * 修改群基础信息 回包失败处理
 *
 */
class UpdateGroupInfoFailureHandler(
    private val groupId: String,
    private val name: String?,
    private val type: String?,
    private val updateExtension: Map<String, String>,
    private val callback: ResultCallback<GroupInfo>?) : (
    ApiResult.Failure) -> Unit {
    override fun invoke(it: ApiResult.Failure) {
        GimLog.group.e("send update group info fail, groupId: $groupId, name:$name, type: $type, updateExtension: $updateExtension, errCode: ${it.errCode}, msg:${it.message}")
        // The callback expects GroupInfo but only gets the error here.
        callback?.fail(it.errCode, it.message)
    }
}
