/*
 * Builds a GetEpisodeListRequest from the "cid" string and the integer "page" entry of the field
 * map.
 */
package com.brileno.request;

import com.synomex.protobuf.GetEpisodeListRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-获取影片剧集列表
 */
public class Cake_Request_ApiVideoService_GetEpisodeList implements RequestParser<GetEpisodeListRequest> {
    @Override
    public GetEpisodeListRequest parseRequest(Map requestFields) {
        GetEpisodeListRequest.Builder builder = GetEpisodeListRequest.newBuilder();
        builder.setCid((String) requestFields.get("cid")); // 视频的id
        // The value must be an Integer; a Long page number fails the cast with ClassCastException.
        builder.setPage((Integer) requestFields.get("page")); // 分页参数
        return builder.build();
    }
}
