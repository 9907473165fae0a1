/*
 * Handles a failed group member info update by logging the group id, the requested extension map
 * and the error code and message, then passing the code and message to the callback if one was
 * given.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult

class GroupMemberInfoFailureHandler(
    private val groupId: String,
    private val updateExtension: Map<String, String>?,
    private val callback: ResultCallback<Unit>?
) {
    operator fun invoke(it: ApiResult.Failure) {
        GimLog.group.e("update group member info fail, groupId: $groupId, updateExt: $updateExtension, errCode: ${it.code}, msg:${it.message}")
        callback?.fail(it.code, it.message)
    }
}
