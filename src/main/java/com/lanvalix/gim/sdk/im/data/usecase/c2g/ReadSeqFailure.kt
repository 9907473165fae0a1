/*
 * Logs a failed group read request with its group id, seq, error code and message, and updates no
 * state.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import net.lorlelix.Outcome

internal class ReadSeqFailure(
    private val groupId: String,
    private val seq: Long
) {
    suspend operator fun invoke(failure: Outcome.Failure) {
        GimLog.msg.i("send group $groupId read request fail, read seq $seq, " +
            "code: ${failure.errorCode}, desc: ${failure.msg}")

    }
}
