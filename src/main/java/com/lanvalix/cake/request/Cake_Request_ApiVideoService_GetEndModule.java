/*
 * Builds a PageRequest holding only the page number read from "page".
 */
package com.lanvalix.cake.request;

import app.proto.PageRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetEndModule implements RequestParser<PageRequest> {
    @Override
    public PageRequest parseRequest(Map params) {
        PageRequest.Builder builder = PageRequest.newBuilder();
        // The value must be an Integer: a null entry fails on unboxing, and a Long fails the cast.
        int page = (Integer) params.get("page");
        builder.setPage(page);

        return builder.build();
    }
}
