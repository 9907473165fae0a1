package com.lanvalix.cake.request;

import app.proto.PageRequest3;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetHomepageModule implements RequestParser<PageRequest3> {
    @Override
    public PageRequest3 parseRequest(Map params) {
        PageRequest3.Builder builder = PageRequest3.newBuilder();
        // Same Integer rule as the other "page" reads; VideoCollectList expects a Long under the
        // same key.
        int page = (Integer) params.get("page");
        builder.setPage(page);

        return (PageRequest3) builder.build();
    }
}
