/*
 * Handles a failed group-info request: logs the requested ids with the error code and message,
 * then passes both to the optional callback.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import groupmodel.GroupInfo
import com.lanvalix.cake.core.ApiResource as ApiResult

internal class GroupInfoFailureCallback(
    private val groupIds: MutableList<String>,
    private val callback: ResultCallback<List<GroupInfo>>?
) : (ApiResult.Failure) -> Unit {
    override fun invoke(it: ApiResult.Failure) {
        GimLog.group.e(
            "send update group info fail, groupIds: $groupIds, " +
                    "errCode: ${it.errCode}, msg:${it.msg}"
        )
        // With a null callback the failure is only logged.
        callback?.fail(it.errCode, it.msg)
    }
}
