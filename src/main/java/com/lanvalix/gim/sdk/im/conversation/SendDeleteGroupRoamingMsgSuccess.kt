/*
 * Handles a successful deletion of one group's roaming messages by logging the group id and both
 * sequence numbers, then reporting success without reading the GroupRenameResponse.
 */
package com.lanvalix.gim.sdk.im.conversation

import com.lanvalix.gim.sdk.base.GimThreadPoolManager
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.lorlelix.Outcome
import app.gim.result.GroupRenameResponse

internal class SendDeleteGroupRoamingMsgSuccess(
    private val sessionId: String,
    private val chatMsgSeq: Long,
    private val sysMsgSeq: Long,
    private val callback: ResultCallback<Unit>
) : (Outcome.Success<GroupRenameResponse>) -> Unit {
    override fun invoke(result: Outcome.Success<GroupRenameResponse>) {
        GimLog.group.i("delete group roaming msg success, groupId:$sessionId,chatSeq: $chatMsgSeq, sysMsgSeq: $sysMsgSeq")
        // onSuccess runs later in a coroutine on the SDK dispatcher, so invoke returns before the
        // callback fires.
        GlobalScope.launch(GimThreadPoolManager.dispatcher) {
            callback.onSuccess(Unit)
        }
    }
}
