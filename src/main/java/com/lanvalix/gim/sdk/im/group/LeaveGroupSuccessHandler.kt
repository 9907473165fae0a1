package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult
import response.LeaveGroupResult

/**
 * Leave group success handler
 *
 * Responsibilities:
 * - Log the success and notify the callback
 */
internal class LeaveGroupSuccessHandler(
    private val groupId: String,
    private val callback: ResultCallback<Unit>?
) {
    /**
     * The LeaveGroupResult payload is ignored. With a null callback the success is only logged.
     */
    operator fun invoke(it: ApiResult.Success<LeaveGroupResult>) {
        GimLog.group.i("send leave group success, groupId: $groupId")
        callback?.onSuccess(Unit)
    }
}
