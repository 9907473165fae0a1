/*
 * On a successful destroy-group call, logs it and reports Unit to the callback; it does not read
 * the response and changes no local state.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult
import response.DestroyGroupResponse

class DestroyGroupSuccessHandler(
    private val groupId: String,
    private val callback: ResultCallback<Unit>?
) : (ApiResult.Success<DestroyGroupResponse>) -> Unit {
    override fun invoke(result: ApiResult.Success<DestroyGroupResponse>) {
        GimLog.group.i("send destroy group success, groupId: $groupId")
        callback?.onSuccess(Unit)
    }
}
