/*
 * Processes the reply to the user's own application status query. It logs the inApplication flag
 * and stores the response head as an ApiResult in the caller's holder. Only when that head
 * succeeds does it launch getApplicationStatusBlock on the app-wide coroutine scope.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.toResult
import com.obronix.grpc.model.room.GetApplicationStatusRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.log.LogHub
import app.response.isRspHeadSuccess
import text.Strings

/**
 * Handles the result of querying the current user's own mic-link application status.
 */
internal fun LiveMulMicService.handleInviteMicPlay(userIsMutePlayRet: Ref.ObjectRef<ApiResult?>, apiResource: ApiResource.Success<out Any>) {

    // A payload of any other type throws ClassCastException at this first cast.
    LogHub.getLog().i(
        Strings.concat(
            "getApplicationStatus: 获取我自己的申请连麦的情况",
            (apiResource.data as GetApplicationStatusRspBinding).inApplication
        )
    )

    // - 保存完整错误信息
    (apiResource.data as GetApplicationStatusRspBinding).rspHead?.let { rspHeadBinding ->
        val apiResult = rspHeadBinding.toResult()
        userIsMutePlayRet.element = apiResult  // 包含完整错误信息
    }

    // The block runs asynchronously, so this function returns before that work finishes. The
    // holder, by contrast, is set synchronously before this point.
    if (isRspHeadSuccess((apiResource.data as GetApplicationStatusRspBinding).rspHead)) {
        // 处理成功逻辑
        AppDispatchers.appScope().launch(block = getApplicationStatusBlock(this, apiResource))
    }
}
