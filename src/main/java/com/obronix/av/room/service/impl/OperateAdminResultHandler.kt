/*
 * Turns an admin operation response into an ApiResult in the shared reference, with mode choosing
 * whether the input is handled as a failure or a success.
 */
package com.obronix.av.room.service.impl

import app.response.ResponseChecks
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.toResult
import com.obronix.grpc.model.room.OperateAdminRspBinding
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref

class OperateAdminResultHandler(
    val result: Ref.ObjectRef<Any?>,
    // 0 handles a failure, any other value handles a success
    val mode: Int,
) : (ApiResource<OperateAdminRspBinding?>) -> Unit {
    override fun invoke(p1: ApiResource<OperateAdminRspBinding?>) {
        if (mode == 0) {
            result.element = (p1 as ApiResource.Failure).toResult()
            return
        }

        val rspHead = (p1 as ApiResource.Success).data!!.rspHead

        val isSuccess = ResponseChecks.isRspHeadSuccess(rspHead)
        if (isSuccess) {
            result.element = ApiResult.empty()
        } else {
            // A failing head keeps its code and description; a missing head gives code -1 and a
            // null message.
            result.element = ApiResult(code = rspHead?.code ?: -1, msg = rspHead?.desc)
        }
    }
}
