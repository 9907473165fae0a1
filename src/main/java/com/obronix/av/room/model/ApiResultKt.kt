/*
 * Converts gRPC response heads and failed ApiResource values into ApiResult code/message pairs;
 * UNKNOWN uses Int.MIN_VALUE as its code.
 */
package com.obronix.av.room.model

import com.obronix.grpc.model.RspHeadBinding
import com.lanvalix.cake.core.ApiResource

val UNKNOWN = ApiResult(Int.MIN_VALUE, "")

fun RspHeadBinding.toResult(): ApiResult {
    return ApiResult(code, desc)
}

fun ApiResource.Failure.toResult(): ApiResult {
    return ApiResult(errorCode, msg)
}
