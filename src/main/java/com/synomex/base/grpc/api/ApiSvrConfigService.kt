package com.synomex.base.grpc.api

import com.synomex.base.grpc.model.config.UploadFileReplyBinding
import call.GrpcCall
import rpc.GrpcMethod
import rpc.GrpcParam
import rpc.GrpcService

@GrpcService
interface ApiSvrConfigService {
    /**
     * Both category and filename are required and have no defaults.
     */
    @GrpcMethod(methodName = "GetOssSignature")
    fun getOssSignature(@GrpcParam("category") category: String, @GrpcParam("filename") filename: String): GrpcCall<UploadFileReplyBinding>
}
