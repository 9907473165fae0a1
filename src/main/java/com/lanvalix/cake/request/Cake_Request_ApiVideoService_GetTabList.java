package com.lanvalix.cake.request;

import proto.TabListRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetTabList implements RequestParser<TabListRequest> {
    @Override
    public TabListRequest parseRequest(Map params) {
        // params is ignored; every field of the request keeps its default.
        return TabListRequest.newBuilder().build();
    }
}
