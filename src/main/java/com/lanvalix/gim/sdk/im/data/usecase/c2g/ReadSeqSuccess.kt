/*
 * Handles an Outcome.Success reply to a group read request: the session's read seq is updated
 * through MsgReadUseCase only when the reply's result reports success, and it uses the reply's
 * timestamp rather than the requested seq.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import app.gim.result.TimestampedResponse
import com.lanvalix.gim.sdk.common.log.GimLog
import net.lorlelix.Outcome
import net.lorlelix.isSuccessful

internal class ReadSeqSuccess(
    private val groupId: String,
    private val useCase: MsgReadUseCase,
    private val sessionId: String,
    private val seq: Long
) {
    suspend operator fun invoke(data: Outcome.Success<TimestampedResponse>) {
        data.data.apply {
            // A null result counts as failure and is logged like one.
            if (result?.isSuccessful == true) {
                GimLog.msg.i("update group ${groupId} read seq after request, read seq ${timestamp}")
                useCase.updateReadSeq(sessionId, timestamp)
            } else {
                GimLog.msg.i("send group $groupId read request fail, read seq $seq, " +
                    "code: ${result?.code}, desc: ${result?.description}")
            }
        }
    }
}
