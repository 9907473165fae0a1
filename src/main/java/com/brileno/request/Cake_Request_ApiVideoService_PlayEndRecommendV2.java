/*
 * Builds a PlayEndRecommendV2Request that carries only the "cid" string from the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.PlayEndRecommendV2Request;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-获取播放结束后推荐
 */
public class Cake_Request_ApiVideoService_PlayEndRecommendV2 implements RequestParser<PlayEndRecommendV2Request> {
    @Override
    public PlayEndRecommendV2Request parseRequest(Map requestFields) {
        PlayEndRecommendV2Request.Builder builder = PlayEndRecommendV2Request.newBuilder();
        // A non-String value throws ClassCastException; other map entries are ignored.
        builder.setCid((String) requestFields.get("cid")); // string
        return builder.build();
    }
}
