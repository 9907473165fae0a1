/*
 * Returns a TargetPageNavigateRequest with no fields set. requestFields is never read, so every
 * call builds the same message whatever the map holds.
 */
package com.brileno.request;

import com.synomex.protobuf.TargetPageNavigateRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-搜索推荐页-猜你喜欢
 */
public class Cake_Request_ApiVideoService_TargetPageNavigate implements RequestParser<TargetPageNavigateRequest> {
    @Override
    public TargetPageNavigateRequest parseRequest(Map requestFields) {
        TargetPageNavigateRequest.Builder builder = TargetPageNavigateRequest.newBuilder();
        return builder.build();
    }
}
