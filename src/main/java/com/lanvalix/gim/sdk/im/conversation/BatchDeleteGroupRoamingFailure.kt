/*
 * Handles a failed batch deletion of group roaming messages by logging the group ids and passing
 * the outcome's error code and message to the callback.
 */
package com.lanvalix.gim.sdk.im.conversation

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome

internal class BatchDeleteGroupRoamingFailure(
    private val groupIds: List<String>,
    private val callback: ResultCallback<Unit>
) : (Outcome.Failure) -> Unit {

    override fun invoke(result: Outcome.Failure) {
        GimLog.group.i("batch delete group roaming msg fail, groupIds: $groupIds ")
        callback.fail(result.errorCode, result.msg)
    }
}
