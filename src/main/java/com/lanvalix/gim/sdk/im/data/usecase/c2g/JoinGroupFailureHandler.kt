/*
 * Handles a failed join-group request by logging the group id, error code and message, then
 * forwarding the code and message to the optional callback.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome

/**
 * 入群失败处理
 *
 */
class JoinGroupFailureHandler(
    private val groupId: String,
    private val callback: ResultCallback<Unit>?
) : (Outcome.Failure) -> Unit {
    override fun invoke(result: Outcome.Failure) {
        GimLog.group.e("send join group fail, groupId: $groupId, errCode: ${result.errorCode}, msg:${result.msg}")
        callback?.fail(result.errorCode, result.msg)
    }
}
