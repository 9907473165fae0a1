/*
 * Declares the search side of the video backend bound to VideoSearchServiceGrpc. Three of its
 * methods take no arguments and fetch lists. searchVideo carries the query together with a page
 * context.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.VideoSearchServiceGrpc
import com.obronix.grpc.model.video.HotKeywordRspBinding
import com.obronix.grpc.model.video.PeopleSearchingRspBinding
import com.obronix.grpc.model.video.SearchVideoRspBinding
import com.obronix.grpc.model.video.YouMayLikeRspBinding
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(VideoSearchServiceGrpc::class)
interface ApiVideoSearchService {
    @RpcMethod(methodName = "YouMayLike")
    fun youMayLike(): ApiCall<YouMayLikeRspBinding>

    /**
     * pageContext is a MutableMap of strings carried alongside keyword and source. The same
     * page_context name recurs across ApiVideoService's list calls.
     */
    @RpcMethod(methodName = "SearchVideo")
    fun searchVideo(
        @RpcParam("keyword") keyword: String,
        @RpcParam("page_context") pageContext: MutableMap<String, String>,
        @RpcParam("source") source: Int
    ): ApiCall<SearchVideoRspBinding>

    @RpcMethod(methodName = "PeopleSearching")
    fun peopleSearching(): ApiCall<PeopleSearchingRspBinding>

    @RpcMethod(methodName = "HotKeyword")
    fun hotKeyword(): ApiCall<HotKeywordRspBinding>
}
