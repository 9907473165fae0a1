/*
 * Builds a ForYouVideoListRequest from the "page_context" entry of the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.ForYouVideoListRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-For You List
 */
public class Cake_Request_ApiVideoService_ForYouVideoList implements RequestParser<ForYouVideoListRequest> {
    @Override
    public ForYouVideoListRequest parseRequest(Map requestFields) {
        ForYouVideoListRequest.Builder builder = ForYouVideoListRequest.newBuilder();
        // The value must be a Map; the raw cast leaves its keys and values unchecked.
        builder.setPageContext((Map) requestFields.get("page_context")); // key-value
        return builder.build();
    }
}
