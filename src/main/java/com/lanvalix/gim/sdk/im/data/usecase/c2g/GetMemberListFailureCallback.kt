/*
 * Reports a failed group member list request by logging the group id, error code and message, then
 * passing the code and message on to the caller.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.SimpleGroupMemberList
import net.lorlelix.Outcome

internal class GetMemberListFailureCallback(
    private val groupId: String,
    private val callback: ResultCallback<SimpleGroupMemberList>?,
) : (Outcome.Failure) -> Unit {
    override fun invoke(failure: Outcome.Failure) {
        GimLog.group.e("send get member list fail, groupId: $groupId, errCode: ${failure.errorCode}, msg:${failure.msg}")
        // A null callback skips forwarding, but the log line is still written.
        callback?.fail(failure.errorCode, failure.msg)
    }
}
