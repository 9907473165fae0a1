/*
 * Handles a failed deletion of one group's roaming messages by logging the group id, both sequence
 * numbers and the error.
 */
package com.lanvalix.gim.sdk.im.conversation

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome

internal class SendDeleteGroupRoamingMsgFailure(
    private val sessionId: String,
    private val chatMsgSeq: Long,
    private val sysMsgSeq: Long,
    private val callback: ResultCallback<Unit>
) : (Outcome.Failure) -> Unit {
    override fun invoke(result: Outcome.Failure) {
        val errCode = result.errorCode
        val msg = result.msg
        GimLog.group.i("delete group roaming msg fail, groupId:$sessionId,chatSeq: $chatMsgSeq, sysMsgSeq: $sysMsgSeq, errCode: $errCode, msg:$msg")
        // Unlike the success handler, the failure is reported directly on the invoking thread,
        // with no dispatcher switch.
        callback.fail(errCode, msg)
    }
}
