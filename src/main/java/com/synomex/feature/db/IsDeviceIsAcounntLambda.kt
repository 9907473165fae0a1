/*
 * Handles a successful device-user-exist query by logging the exist flag and writing it into the
 * shared BooleanRef, so the caller can read the result after this lambda runs.
 */
package com.synomex.feature.db

import com.synomex.base.grpc.model.video.QueryDeviceUserExistRspBinding
import app.log.LogHub
import kotlin.jvm.internal.Ref
import resource.ApiResult

internal class IsDeviceIsAcounntLambda(private val isExit: Ref.BooleanRef) :
    (ApiResult.ApiResultSuccess<QueryDeviceUserExistRspBinding>) -> Unit {

    override fun invoke(
        it: ApiResult.ApiResultSuccess<QueryDeviceUserExistRspBinding>
    ) {
        LogHub.getLogService().d("isDeviceIsAcounnt: ${it.data.exist}")
        isExit.element = it.data.exist
    }
}
