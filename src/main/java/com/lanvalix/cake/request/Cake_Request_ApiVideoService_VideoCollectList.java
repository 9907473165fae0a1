package com.lanvalix.cake.request;

import app.proto.PageRequest4;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_VideoCollectList implements RequestParser<PageRequest4> {
    @Override
    public PageRequest4 parseRequest(Map params) {
        PageRequest4.Builder builder = PageRequest4.newBuilder();
        // "page" is a Long here, although other parsers read "page" as an Integer; an Integer
        // throws.
        long page = (Long) params.get("page");
        builder.setPage(page);

        return (PageRequest4) builder.build();
    }
}
