/*
 * Handles a failed user-group-list request by logging the error code and message and passing both
 * to the optional callback.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import groupmodel.GroupInfo
import com.lanvalix.cake.core.ApiResource as ApiResult

internal class UserGroupListFailureCallback(
    private val callback: ResultCallback<List<GroupInfo>>?
) : (ApiResult.Failure) -> Unit {
    override fun invoke(it: ApiResult.Failure) {
        // 收到服务器业务返回，业务处理失败
        GimLog.group.e("send get user group list fail, errCode: ${it.errCode}, msg:${it.msg}")
        // With a null callback only the log entry remains.
        callback?.fail(it.errCode, it.msg)
    }
}
