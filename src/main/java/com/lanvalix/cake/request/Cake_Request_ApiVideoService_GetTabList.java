package com.lanvalix.cake.request;

import app.proto.EmptyMessage2;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetTabList implements RequestParser<EmptyMessage2> {
    @Override
    public EmptyMessage2 parseRequest(Map params) {
        // params is ignored; every field of the request keeps its default.
        return EmptyMessage2.newBuilder().build();
    }
}
