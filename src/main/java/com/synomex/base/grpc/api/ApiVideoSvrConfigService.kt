/*
 * Declares one remote call, ReportLogFileState, which carries a task id, a file path, an upload
 * type and an error message. Its keys are camelCase, unlike the snake_case keys used in the other
 * services.
 */
package com.synomex.base.grpc.api

import com.synomex.base.grpc.model.config.ReportLogFileStateReplyBinding
import call.GrpcCall
import rpc.GrpcMethod
import rpc.GrpcParam
import rpc.GrpcService

@GrpcService
interface ApiVideoSvrConfigService {
    @GrpcMethod(methodName = "ReportLogFileState")
    fun reportLogFileState(
        @GrpcParam("taskId") taskId: String,
        @GrpcParam("filePath") filePath: String,
        @GrpcParam("uploadType") uploadType: Int,
        @GrpcParam("errorMsg") errorMsg: String
    ): GrpcCall<ReportLogFileStateReplyBinding>
}
