/*
 * Handles a successful group member info update by logging the group id and extension map, then
 * reporting Unit to the callback; with a null callback, only the log is written.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult
import p9.ParsedBytes

class GroupMemberInfoSuccessHandler(
    private val groupId: String,
    private val updateExtension: Map<String, String>?,
    private val callback: ResultCallback<Unit>?
) {
    operator fun invoke(it: ApiResult.Success<ParsedBytes>) {
        GimLog.group.i("update group member info success, groupId: $groupId, updateExt: $updateExtension")
        callback?.onSuccess(Unit)
    }
}
