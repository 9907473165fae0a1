/*
 * Reports a successful request for the info of chosen members: it logs the group id and the
 * requested uids, then wraps the paged response's items and cursor into a
 * GroupSpecifiedMembersInfoResult for the caller.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.GroupMemberInfo
import com.lanvalix.gim.sdk.model.group.GroupSpecifiedMembersInfoResult
import net.lorlelix.Outcome
import app.gim.result.PagedCursorResponse

internal class GetSpecifiedMembersInfoSuccessCallback(
    private val groupId: String,
    private val uids: List<String>,
    private val callback: ResultCallback<GroupSpecifiedMembersInfoResult>?,
) : (Outcome.Success<PagedCursorResponse<GroupMemberInfo>>) -> Unit {
    override fun invoke(it: Outcome.Success<PagedCursorResponse<GroupMemberInfo>>) {
        GimLog.group.i("send get specified member info success, groupId: $groupId, uid: $uids")
        // The response's items and cursor go into the result in that order. With a null callback,
        // the response is dropped after logging.
        callback?.onSuccess(it.data.let { rsp ->
            GroupSpecifiedMembersInfoResult(rsp.items, rsp.cursor)
        })
    }
}
