/*
 * Builds a SearchVideoRequest from a keyword string, a "page_context" map and an int32 source, all
 * read from the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.SearchVideoRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频搜索相关接口-搜索视频
 */
public class Cake_Request_ApiVideoSearchService_SearchVideo implements RequestParser<SearchVideoRequest> {
    @Override
    public SearchVideoRequest parseRequest(Map requestFields) {
        SearchVideoRequest.Builder builder = SearchVideoRequest.newBuilder();
        builder.setKeyword((String) requestFields.get("keyword")); // 搜索关键词
        // This raw cast checks only the Map type; entry types pass unchecked.
        builder.setPageContext((Map) requestFields.get("page_context")); // key-value
        // The value must be an Integer; a Long fails the cast.
        builder.setSource((Integer) requestFields.get("source")); // int32
        return builder.build();
    }
}
