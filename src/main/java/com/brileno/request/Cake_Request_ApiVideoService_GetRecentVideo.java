/*
 * Builds a GetRecentVideoRequest from two boolean flags, "no_recommend" and "no_watch_end", read
 * from the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.GetRecentVideoRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-获取最近观看列表
 */
public class Cake_Request_ApiVideoService_GetRecentVideo implements RequestParser<GetRecentVideoRequest> {
    @Override
    public GetRecentVideoRequest parseRequest(Map requestFields) {
        GetRecentVideoRequest.Builder builder = GetRecentVideoRequest.newBuilder();
        // Both entries must be Boolean objects; a string such as "false" fails the cast.
        builder.setNoRecommend((Boolean) requestFields.get("no_recommend")); // bool
        builder.setNoWatchEnd((Boolean) requestFields.get("no_watch_end")); // bool
        return builder.build();
    }
}
