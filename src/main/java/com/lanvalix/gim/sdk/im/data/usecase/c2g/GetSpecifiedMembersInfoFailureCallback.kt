/*
 * Reports a failed request for the info of chosen members in a group by logging the group id,
 * error code and message, then passing the code and message on to the caller.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.GroupSpecifiedMembersInfoResult
import net.lorlelix.Outcome

internal class GetSpecifiedMembersInfoFailureCallback(
    private val groupId: String,
    private val callback: ResultCallback<GroupSpecifiedMembersInfoResult>?,
) : (Outcome.Failure) -> Unit {
    override fun invoke(failure: Outcome.Failure) {
        GimLog.group.e("send get specified member info fail, groupId: $groupId, errCode: ${failure.errorCode}, msg:${failure.msg}")
        // Nothing is forwarded when no callback was supplied.
        callback?.fail(failure.errorCode, failure.msg)
    }
}
