/*
 * Two handlers unpack a successful call's payload and copy its response head into the caller's
 * shared result holder as an ApiResult. Each then updates service state. The unfollow handler
 * passes the returned relation status on to UserService. The mic-application handler calls
 * updateApplicationUser for that user only when the head reports success, and otherwise just logs.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.toResult
import com.obronix.grpc.model.relation.UnFollowRespBinding
import com.obronix.grpc.model.room.HandleApplicationRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref
import app.log.LogHub
import app.response.isRspHeadSuccess

/**
 * Casts the receiver to UserService, so it throws ClassCastException when called on any other
 * AbstractService.
 */
internal fun AbstractService.handleUnfollowResponse(
    userId: Long,
    apiResource: ApiResource.Success<out Any>,
    tempApiResult: Ref.ObjectRef<ApiResult?>
) {
    val response = apiResource.data as UnFollowRespBinding

    (this as UserService).onUserFollowStatusChanged(response.relationStatus, false, userId)
    // When rspHead is null the holder is left untouched, so the caller keeps whatever value it
    // already had.
    response.rspHead?.let {
        tempApiResult.element = it.toResult()
    }
}

internal fun LiveMulMicService.handleHandApplicationResponse(
    userId: Long,
    apiResource: ApiResource.Success<out Any>,
    tempApiResult: Ref.ObjectRef<ApiResult?>,
    isAccept: Boolean
) {
    val response = apiResource.data as HandleApplicationRspBinding

    // - 保存完整错误信息
    response.rspHead?.let { rspHeadBinding ->
        val apiResult = rspHeadBinding.toResult()
        tempApiResult.element = apiResult  // 包含完整错误信息
    }

    // The holder is filled before this check, so a failed head still reaches the caller through
    // tempApiResult.
    if (isRspHeadSuccess(response.rspHead)) {
        // 处理成功逻辑
        updateApplicationUser(
            AudioUserInfoBinding(userId),
            false
        )
    } else {
        LogHub.getLog().i("获取申请连麦的列表 请求失败: ")
    }
}
