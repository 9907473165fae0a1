/*
 * Handles a successful kick-member response by logging the group and kicked uid at info level,
 * then reporting Unit to the callback.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult
import response.PageState

/**
 * Kick member success handler
 *
 * Responsibilities:
 * - Log the success and notify the callback
 */
internal class KickMemberSuccessHandler(
    private val groupId: String,
    private val kickUid: String,
    private val callback: ResultCallback<Unit>?
) {
    /**
     * The PageState payload is never read here.
     */
    operator fun invoke(it: ApiResult.Success<PageState>) {
        GimLog.group.i("send kick member success, groupId: $groupId, kickUid: $kickUid")
        // With a null callback only the log line is written.
        callback?.onSuccess(Unit)
    }
}
