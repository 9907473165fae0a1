package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult

/**
 * Leave group failure handler
 *
 * Responsibilities:
 * - Log the failure and pass the error to the callback
 */
internal class LeaveGroupFailureHandler(
    private val groupId: String,
    private val callback: ResultCallback<Unit>?
) {
    /**
     * The error code and message reach the callback unchanged. With no callback the failure is
     * only logged.
     */
    operator fun invoke(it: ApiResult.Failure) {
        GimLog.group.e("send leave group fail, groupId: $groupId, errCode: ${it.errCode}, msg:${it.msg}")
        callback?.fail(it.errCode, it.msg)
    }
}
