/*
 * Reports a successful group member list request: it logs the group id with the returned members,
 * then hands that member list to the caller unchanged.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.SimpleGroupMemberList
import net.lorlelix.Outcome
import app.gim.result.GroupMemberListResponse

internal class GetMemberListSuccessCallback(
    private val groupId: String,
    private val callback: ResultCallback<SimpleGroupMemberList>?,
) : (Outcome.Success<GroupMemberListResponse>) -> Unit {
    override fun invoke(result: Outcome.Success<GroupMemberListResponse>) {
        GimLog.group.i("send get member list success, groupId: $groupId, member :${result.data.memberList}")
        // If the callback is null, the member list is only logged.
        callback?.onSuccess(result.data.memberList)
    }
}
