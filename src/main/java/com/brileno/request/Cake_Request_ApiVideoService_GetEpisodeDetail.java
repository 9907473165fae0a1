/*
 * Builds a GetEpisodeDetailRequest from the "cid" string, the integer "vid" and the boolean
 * "is_preload" entries of the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.GetEpisodeDetailRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-获取剧集详情
 */
public class Cake_Request_ApiVideoService_GetEpisodeDetail implements RequestParser<GetEpisodeDetailRequest> {
    @Override
    public GetEpisodeDetailRequest parseRequest(Map requestFields) {
        GetEpisodeDetailRequest.Builder builder = GetEpisodeDetailRequest.newBuilder();
        builder.setCid((String) requestFields.get("cid")); // 视频id
        builder.setVid((Integer) requestFields.get("vid")); // 视频剧集id
        // The value must be a Boolean object; the string "true" or the number 1 fails the cast.
        builder.setIsPreload((Boolean) requestFields.get("is_preload")); // 是否为预加载
        return builder.build();
    }
}
