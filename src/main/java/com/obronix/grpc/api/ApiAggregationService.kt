/*
 * Declares the client for the aggregation service's AggregationForYou call, which takes a string
 * map sent as the page_context field and returns an ApiCall of the response.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import rpc.RpcMethod as GrpcMethod
import rpc.RpcParam as GrpcParam
import rpc.RpcService as GrpcService
import app.proto.AggregationServiceGrpc
import com.synomex.protobuf.AggregationForYouResponse

@GrpcService(AggregationServiceGrpc::class)
interface ApiAggregationService {
    @GrpcMethod(methodName = "AggregationForYou")
    fun fetchForYouAggregation(
        @GrpcParam("page_context") data: Map<String, String>,
    ): ApiCall<AggregationForYouResponse>
}
