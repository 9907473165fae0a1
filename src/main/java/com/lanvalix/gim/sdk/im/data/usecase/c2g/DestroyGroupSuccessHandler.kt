/*
 * Handles a successful destroy-group outcome. It logs the group id and reports Unit to the
 * optional callback without reading the response contents.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import net.lorlelix.Outcome
import app.gim.result.ResultHolderC

/**
 * 解散群成功处理
 *
 */
class DestroyGroupSuccessHandler(
    private val groupId: String,
    private val callback: ResultCallback<Unit>?
) : (Outcome.Success<ResultHolderC>) -> Unit {
    override fun invoke(result: Outcome.Success<ResultHolderC>) {
        GimLog.group.i("send destroy group success, groupId: $groupId")
        callback?.onSuccess(Unit)
    }
}
