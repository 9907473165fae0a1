/*
 * Handles a failed mute-member reply: it keeps the group, member and mute time only so the error
 * log shows which call failed, then passes the error on.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult

/**
 * 禁言群成员 回包失败处理
 *
 */
class MuteMemberFailureHandler(
    private val groupId: String,
    private val muteUid: String,
    private val muteTimeMs: Long,
    private val callback: ResultCallback<Unit>?) : (
    ApiResult.Failure) -> Unit {
    override fun invoke(it: ApiResult.Failure) {
        GimLog.group.e("send mute member fail, groupId: $groupId, muteUid: $muteUid, muteTimeMs:$muteTimeMs ,errCode: ${it.errCode}, msg:${it.message}")
        // A null callback means the failure is only logged.
        callback?.fail(it.errCode, it.message)
    }
}
