/*
 * Handles a successful join-group outcome by logging the group id and reporting Unit to the
 * optional callback; the parsed response is not read.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome
import app.gim.result.GroupLeaveResponse

/**
 * 入群成功处理
 *
 */
class JoinGroupSuccessHandler(
    private val groupId: String,
    private val callback: ResultCallback<Unit>?
) : (Outcome.Success<GroupLeaveResponse>) -> Unit {
    override fun invoke(result: Outcome.Success<GroupLeaveResponse>) {
        GimLog.group.i("send join group success, groupId: $groupId")
        callback?.onSuccess(Unit)
    }
}
