/*
 * Handles a failed group-ownership transfer. It logs the group id, target uid, error code and
 * message, then passes the code and message to the optional callback.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome

/**
 * 转让群失败处理
 *
 */
class TransferGroupOwnerFailureHandler(
    private val groupId: String,
    private val toUid: String,
    private val callback: ResultCallback<Unit>?
) : (Outcome.Failure) -> Unit {
    override fun invoke(result: Outcome.Failure) {
        GimLog.group.e("send transfer group fail, groupId: $groupId, toUid: $toUid, errCode: ${result.errorCode}, msg:${result.msg}")
        callback?.fail(result.errorCode, result.msg)
    }
}
