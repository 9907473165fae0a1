package com.synomex.common.grpc.api

import apicall.ApiCall
import com.synomex.common.grpc.model.config.ReportLogFileStateReplyBinding
import rpc.GrpcMethod
import rpc.GrpcParam
import rpc.GrpcService

/**
 * 视频相关配置 API
 */
@GrpcService
interface ApiVideoSvrConfigService {

    /**
     * 上报日志文件 （用于上报日志文件的上传状态）
     *
     * @param taskId 任务 ID
     * @param filePath 文件路径
     * @param uploadType 上传类型
     * @param errorMsg 错误信息
     * @return 上报回复
     */
    @GrpcMethod(methodName = "ReportLogFileState")
    fun reportLogFileState(
        @GrpcParam("taskId") taskId: String,
        @GrpcParam("filePath") filePath: String,
        @GrpcParam("uploadType") uploadType: Int,
        @GrpcParam("errorMsg") errorMsg: String,
    ): ApiCall<ReportLogFileStateReplyBinding>
}
