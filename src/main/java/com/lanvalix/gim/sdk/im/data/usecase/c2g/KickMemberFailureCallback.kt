/*
 * Reports a failed kick of one member from a group by logging the group id, kicked uid, error code
 * and message, then passing the code and message on to the caller.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome

internal class KickMemberFailureCallback(
    private val groupId: String,
    private val kickUid: String,
    private val callback: ResultCallback<Unit>?,
) : (Outcome.Failure) -> Unit {
    override fun invoke(failure: Outcome.Failure) {
        GimLog.group.e("send kick member fail, groupId: $groupId, kickUid: $kickUid,  errCode: ${failure.errorCode}, msg:${failure.msg}")
        // This is skipped when the callback is null.
        callback?.fail(failure.errorCode, failure.msg)
    }
}
