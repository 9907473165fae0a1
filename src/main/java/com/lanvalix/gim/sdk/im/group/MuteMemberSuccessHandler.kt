/*
 * Handles a successful mute-member reply by logging the group, member and mute time, then telling
 * the caller it worked.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult
import response.MuteMemberResponse

/**
 * 禁言群成员 回包成功处理
 *
 */
class MuteMemberSuccessHandler(
    private val groupId: String,
    private val muteUid: String,
    private val muteTimeMs: Long,
    private val callback: ResultCallback<Unit>?) : (
    ApiResult.Success<MuteMemberResponse>) -> Unit {
    override fun invoke(it: ApiResult.Success<MuteMemberResponse>) {
        GimLog.group.i("send mute member success, groupId: $groupId, muteUid: $muteUid, muteTimeMs:$muteTimeMs")
        // The reply's data is not read; the caller only gets Unit, and a null callback skips it.
        callback?.onSuccess(Unit)
    }
}
