/*
 * Logs a failed destroy-group call with its groupId, error code and message, then passes the same
 * code and message to the callback if one exists.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult

class DestroyGroupFailureHandler(
    private val groupId: String,
    private val callback: ResultCallback<Unit>?
) : (ApiResult.Failure) -> Unit {
    override fun invoke(result: ApiResult.Failure) {
        GimLog.group.e("send destroy group fail, groupId: $groupId, errCode: ${result.errCode}, msg:${result.message()}")
        callback?.fail(result.errCode, result.message())
    }
}
