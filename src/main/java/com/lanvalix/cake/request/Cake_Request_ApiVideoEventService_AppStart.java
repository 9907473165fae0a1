package com.lanvalix.cake.request;

import app.proto.EmptyMessage7;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoEventService_AppStart implements RequestParser<EmptyMessage7> {
    @Override // parser.RequestParser
    public EmptyMessage7 parseRequest(Map map) {
        // No fields are set; any map contents are ignored.
        return EmptyMessage7.newBuilder().build();
    }
}
