/*
 * Returns a YouMayLikeRequest with no fields set. The field map is not read, so every input builds
 * the same message.
 */
package com.brileno.request;

import com.synomex.protobuf.YouMayLikeRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频搜索相关接口-获取猜你喜欢
 */
public class Cake_Request_ApiVideoSearchService_YouMayLike implements RequestParser<YouMayLikeRequest> {
    @Override
    public YouMayLikeRequest parseRequest(Map requestFields) {
        YouMayLikeRequest.Builder builder = YouMayLikeRequest.newBuilder();
        return builder.build();
    }
}
