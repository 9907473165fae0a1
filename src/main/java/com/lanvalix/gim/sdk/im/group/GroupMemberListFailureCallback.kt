/*
 * Handles a failed member-list request: logs the group id with the error code and message, then
 * passes both to the optional callback.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.GroupMemberList
import com.lanvalix.cake.core.ApiResource as ApiResult

internal class GroupMemberListFailureCallback(
    private val groupId: String,
    private val callback: ResultCallback<GroupMemberList>?
) : (ApiResult.Failure) -> Unit {
    override fun invoke(it: ApiResult.Failure) {
        GimLog.group.e(
            "send get member list fail, groupId: $groupId, " +
                    "errCode: ${it.errCode}, msg:${it.msg}"
        )
        // With a null callback the failure is only logged.
        callback?.fail(it.errCode, it.msg)
    }
}
