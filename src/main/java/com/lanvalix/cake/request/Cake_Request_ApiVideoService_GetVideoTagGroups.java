package com.lanvalix.cake.request;

import app.proto.EmptyRequest2;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetVideoTagGroups implements RequestParser<EmptyRequest2> {
    @Override
    public EmptyRequest2 parseRequest(Map params) {
        // params is ignored; the returned request has only default field values.
        return EmptyRequest2.newBuilder().build();
    }
}
