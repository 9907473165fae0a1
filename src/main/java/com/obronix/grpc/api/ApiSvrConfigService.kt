/*
 * Declares one remote call, GetOssSignature, taking category and filename and returning an ApiCall
 * of UploadFileReplyBinding, with the rpc annotations imported under aliases.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import com.obronix.grpc.model.config.UploadFileReplyBinding
import rpc.RpcMethod as GrpcMethod
import rpc.RpcParam as GrpcParam
import rpc.RpcService as GrpcService

@GrpcService
interface ApiSvrConfigService {
    @GrpcMethod(methodName = "GetOssSignature")
    fun getOssSignature(@GrpcParam("category") category: String, @GrpcParam("filename") filename: String): ApiCall<UploadFileReplyBinding>
}
