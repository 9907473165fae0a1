/*
 * Returns a HotKeywordRequest with no fields set. requestFields is never read, so every call gives
 * the same message.
 */
package com.brileno.request;

import com.synomex.protobuf.HotKeywordRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频搜索相关接口-获取热门关键词
 */
public class Cake_Request_ApiVideoSearchService_HotKeyword implements RequestParser<HotKeywordRequest> {
    @Override
    public HotKeywordRequest parseRequest(Map requestFields) {
        HotKeywordRequest.Builder builder = HotKeywordRequest.newBuilder();
        return builder.build();
    }
}
