package com.lanvalix.cake.request;

import app.proto.EmptyRequest6;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSearchService_YouMayLike implements RequestParser<EmptyRequest6> {
    @Override // parser.RequestParser
    public EmptyRequest6 parseRequest(Map map) {
        // No fields are set; any map contents are ignored.
        return EmptyRequest6.newBuilder().build();
    }
}
