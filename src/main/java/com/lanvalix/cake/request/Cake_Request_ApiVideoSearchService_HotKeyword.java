package com.lanvalix.cake.request;

import app.proto.EmptyMessage3;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSearchService_HotKeyword implements RequestParser<EmptyMessage3> {
    @Override // parser.RequestParser
    public EmptyMessage3 parseRequest(Map map) {
        // No fields are set; any map contents are ignored.
        return EmptyMessage3.newBuilder().build();
    }
}
