/*
 * Creates two response callbacks, and each first copies the response head into the caller's result
 * holder as an ApiResult. The mic-connection toggle callback then launches
 * getMicConnToggleSwitchBlock on the app scope whatever the head says. The seat-invite callback
 * only calls showBindingError when the head fails and does nothing further on success.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.toResult
import com.obronix.grpc.model.room.InviteSeatRspBinding
import com.obronix.grpc.model.room.ToggleResponseBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.utils.AppDispatchers
import errors.showBindingError
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.response.isRspHeadSuccess

/**
 * Success is not checked here, so any handling of a failed head is left to the launched block,
 * which receives the whole result.
 */
internal fun createMicConnToggleSwitchLamda(
    tempApiResult: Ref.ObjectRef<ApiResult?>
): (ApiResource.Success<*>) -> Unit =
    { result ->
        // - 保存完整错误信息
        (result.data as ToggleResponseBinding).rspHead?.let { rspHeadBinding ->
            val apiResult = rspHeadBinding.toResult()
            tempApiResult.element = apiResult  // 包含完整错误信息
        }

        AppDispatchers.appScope().launch(block = getMicConnToggleSwitchBlock(result))
    }

/**
 * The holder is assigned before the error display, so the caller sees the same head that
 * showBindingError receives.
 */
internal fun createInviteAcceptRspLamda(
    tempApiResult: Ref.ObjectRef<ApiResult?>
): (ApiResource.Success<*>) -> Unit =
    { result ->
        // - 保存完整错误信息
        (result.data as InviteSeatRspBinding).rspHead?.let { rspHeadBinding ->
            val apiResult = rspHeadBinding.toResult()
            tempApiResult.element = apiResult  // 包含完整错误信息
        }

        if (!isRspHeadSuccess((result.data as InviteSeatRspBinding).rspHead)) {
            showBindingError((result.data as InviteSeatRspBinding).rspHead)
        }
    }
