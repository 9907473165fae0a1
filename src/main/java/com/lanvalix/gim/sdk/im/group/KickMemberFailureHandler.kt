package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult

/**
 * Kick member failure handler
 *
 * Responsibilities:
 * - Log the failure and pass the error to the callback
 */
internal class KickMemberFailureHandler(
    private val groupId: String,
    private val kickUid: String,
    private val callback: ResultCallback<Unit>?
) {
    /**
     * The error code and message reach the callback unchanged. With no callback the failure is
     * only logged with both ids.
     */
    operator fun invoke(it: ApiResult.Failure) {
        GimLog.group.e("send kick member fail, groupId: $groupId, kickUid: $kickUid,  errCode: ${it.errCode}, msg:${it.msg}")
        callback?.fail(it.errCode, it.msg)
    }
}
