/*
 * Reports a failed member mute by logging the group id, muted uid, muteTimeMs, error code and
 * message, then passing the code and message on to the caller.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome

internal class MuteMemberFailureCallback(
    private val groupId: String,
    private val muteUid: String,
    private val muteTimeMs: Long,
    private val callback: ResultCallback<Unit>?,
) : (Outcome.Failure) -> Unit {
    override fun invoke(failure: Outcome.Failure) {
        GimLog.group.e("send mute member fail, groupId: $groupId, muteUid: $muteUid, muteTimeMs:$muteTimeMs ,errCode: ${failure.errorCode}, msg:${failure.msg}")
        // A null callback leaves only the log entry.
        callback?.fail(failure.errorCode, failure.msg)
    }
}
