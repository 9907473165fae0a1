/*
 * Builds a VideoCollectListRequest holding only the page number under "page".
 */
package com.lanvalix.cake.request;

import app.proto.VideoCollectListRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_VideoCollectList implements RequestParser<VideoCollectListRequest> {
    @Override
    public VideoCollectListRequest parseRequest(Map params) {
        VideoCollectListRequest.Builder builder = VideoCollectListRequest.newBuilder();
        // Here page must be a Long, whereas other parsers read "page" as an Integer; Integer 1
        // throws ClassCastException.
        long page = (Long) params.get("page");
        builder.setPage(page);

        return builder.build();
    }
}
