/*
 * Handles a successful ownership transfer by logging the group id and target uid, then reporting
 * Unit to the optional callback without reading the parsed response.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome
import app.gim.result.GroupQuitResponse

/**
 * 转让群成功处理
 *
 */
class TransferGroupOwnerSuccessHandler(
    private val groupId: String,
    private val toUid: String,
    private val callback: ResultCallback<Unit>?
) : (Outcome.Success<GroupQuitResponse>) -> Unit {
    override fun invoke(result: Outcome.Success<GroupQuitResponse>) {
        GimLog.group.i("send transfer group success, groupId: $groupId, toUid: $toUid")
        callback?.onSuccess(Unit)
    }
}
