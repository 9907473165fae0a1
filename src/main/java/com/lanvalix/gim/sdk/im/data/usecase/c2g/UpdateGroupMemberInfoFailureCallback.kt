/*
 * Reports a failed update of a member's group info by logging the group id, the updateExtension
 * map, the error code and the message, then passing the code and message on to the caller.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome

internal class UpdateGroupMemberInfoFailureCallback(
    private val groupId: String,
    private val updateExtension: Map<String, String>,
    private val callback: ResultCallback<Unit>?,
) : (Outcome.Failure) -> Unit {
    override fun invoke(failure: Outcome.Failure) {
        GimLog.group.e("update group member info fail, groupId: $groupId, updateExt: $updateExtension, errCode: ${failure.errorCode}, msg:${failure.msg}")
        // This is skipped if no callback was given.
        callback?.fail(failure.errorCode, failure.msg)
    }
}
