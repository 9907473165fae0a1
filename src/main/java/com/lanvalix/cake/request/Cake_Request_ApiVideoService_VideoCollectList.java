package com.lanvalix.cake.request;

import proto.CollectListRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_VideoCollectList implements RequestParser<CollectListRequest> {
    @Override
    public CollectListRequest parseRequest(Map params) {
        CollectListRequest.Builder builder = CollectListRequest.newBuilder();
        // "page" is a Long here, although other parsers read "page" as an Integer; an Integer
        // throws.
        long page = (Long) params.get("page");
        builder.copyOnWrite();
        CollectListRequest.setPage((CollectListRequest) builder.instance, page);

        return (CollectListRequest) builder.build();
    }
}
