/*
 * Reports a successful member info update by logging the group id and the updateExtension map,
 * then completing the caller's callback with Unit.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome
import app.gim.result.GroupInviteResponse

internal class UpdateGroupMemberInfoSuccessCallback(
    private val groupId: String,
    private val updateExtension: Map<String, String>,
    private val callback: ResultCallback<Unit>?,
) : (Outcome.Success<GroupInviteResponse>) -> Unit {
    override fun invoke(result: Outcome.Success<GroupInviteResponse>) {
        GimLog.group.i("update group member info success, groupId: $groupId, updateExt: $updateExtension")
        // The response's contents are ignored, so the caller learns only that the update
        // succeeded.
        callback?.onSuccess(Unit)
    }
}
