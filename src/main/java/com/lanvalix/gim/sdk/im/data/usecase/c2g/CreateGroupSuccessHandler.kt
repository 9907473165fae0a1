/*
 * Handles a successful create-group outcome. It logs the group id, type and name given at
 * construction, then passes the parsed group info to the optional callback.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.model.group.GimGroupInfo
import net.lorlelix.Outcome
import result.GroupInfoResponse

/**
 * 建群成功处理
 *
 */
class CreateGroupSuccessHandler(
    private val groupId: String,
    private val type: String,
    private val name: String,
    private val callback: ResultCallback<GimGroupInfo>?
) : (Outcome.Success<GroupInfoResponse>) -> Unit {
    override fun invoke(result: Outcome.Success<GroupInfoResponse>) {
        GimLog.group.i("send create group success, groupId: $groupId, type:$type, name: $name")
        // If the response holds no groupInfo, or callback is null, onSuccess is not called.
        result.data.groupInfo?.let { callback?.onSuccess(it) }
    }
}
