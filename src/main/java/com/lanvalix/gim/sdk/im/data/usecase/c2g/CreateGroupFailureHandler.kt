/*
 * Reports a failed create-group request: the handler keeps the group id and an optional callback,
 * logs the error code and message, and passes both unchanged to the callback when one is given.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.GimGroupInfo
import net.lorlelix.Outcome

/**
 * 建群失败处理
 *
 */
class CreateGroupFailureHandler(
    private val groupId: String,
    private val callback: ResultCallback<GimGroupInfo>?
) : (Outcome.Failure) -> Unit {
    override fun invoke(result: Outcome.Failure) {
        GimLog.group.e("send create group fail, groupId: $groupId, errCode: ${result.errorCode}, msg:${result.msg}")
        callback?.fail(result.errorCode, result.msg)
    }
}
