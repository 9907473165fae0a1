/*
 * Reports a successful member kick by logging the group id and kicked uid, then signalling
 * completion to the caller with Unit.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome
import app.gim.result.GroupDismissResponse

internal class KickMemberSuccessCallback(
    private val groupId: String,
    private val kickUid: String,
    private val callback: ResultCallback<Unit>?,
) : (Outcome.Success<GroupDismissResponse>) -> Unit {
    override fun invoke(result: Outcome.Success<GroupDismissResponse>) {
        GimLog.group.i("send kick member success, groupId: $groupId, kickUid: $kickUid")
        // The response body is not read; only the success itself is reported.
        callback?.onSuccess(Unit)
    }
}
