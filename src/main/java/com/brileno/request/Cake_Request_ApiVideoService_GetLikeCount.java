/*
 * Builds a GetLikeCountRequest from the "cid" string and the "vid" entry of the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.GetLikeCountRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-获取章节点赞量
 */
public class Cake_Request_ApiVideoService_GetLikeCount implements RequestParser<GetLikeCountRequest> {
    @Override
    public GetLikeCountRequest parseRequest(Map requestFields) {
        GetLikeCountRequest.Builder builder = GetLikeCountRequest.newBuilder();
        builder.setCid((String) requestFields.get("cid")); // 视频id
        // The value must be an Integer; a Long id such as 5L throws ClassCastException.
        builder.setVid((Integer) requestFields.get("vid")); // 视频剧集ID
        return builder.build();
    }
}
