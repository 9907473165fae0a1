package com.synomex.common.grpc.api

import apicall.ApiCall
import com.synomex.common.grpc.model.config.UploadFileReplyBinding
import rpc.GrpcMethod
import rpc.GrpcParam
import rpc.GrpcService

/**
 * 配置服务 API 接口
 */
@GrpcService
interface ApiSvrConfigService {

    /**
     * 获取OSS签名
     *
     * @param category 类别
     * @param filename 文件名
     * @return 上传文件回复
     */
    @GrpcMethod(methodName = "GetOssSignature")
    fun getOssSignature(
        @GrpcParam("category") category: String,
        @GrpcParam("filename") filename: String,
    ): ApiCall<UploadFileReplyBinding>
}
