/*
 * Handles a successful batch deletion of group roaming messages by logging the group ids and
 * reporting success, without reading the ResultHolder payload.
 */
package com.lanvalix.gim.sdk.im.conversation

import com.lanvalix.gim.sdk.base.GimThreadPoolManager
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.lorlelix.Outcome
import response.ResultHolder

internal class BatchDeleteGroupRoamingSuccess(
    private val groupIds: List<String>,
    private val callback: ResultCallback<Unit>
) : (Outcome.Success<ResultHolder>) -> Unit {
    override fun invoke(result: Outcome.Success<ResultHolder>) {
        GimLog.group.i("batch delete group roaming msg success, groupIds: $groupIds")
        // The callback runs in a new coroutine on the SDK dispatcher, so invoke returns before
        // onSuccess is called.
        GlobalScope.launch(GimThreadPoolManager.dispatcher) {
            callback.onSuccess(Unit)
        }
    }
}
