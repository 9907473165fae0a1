/*
 * Reports a successful member mute by logging the group id, muted uid and muteTimeMs, then
 * completing the caller's callback with Unit.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome
import app.gim.result.GroupMuteResponse

internal class MuteMemberSuccessCallback(
    private val groupId: String,
    private val muteUid: String,
    private val muteTimeMs: Long,
    private val callback: ResultCallback<Unit>?,
) : (Outcome.Success<GroupMuteResponse>) -> Unit {
    override fun invoke(result: Outcome.Success<GroupMuteResponse>) {
        GimLog.group.i("send mute member success, groupId: $groupId, muteUid: $muteUid, muteTimeMs:$muteTimeMs")
        // No field of the mute response is read, and a null callback means nothing is forwarded.
        callback?.onSuccess(Unit)
    }
}
