package com.lanvalix.cake.request;

import app.proto.EmptyMessage4;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSearchService_PeopleSearching implements RequestParser<EmptyMessage4> {
    @Override // parser.RequestParser
    public EmptyMessage4 parseRequest(Map map) {
        // No fields are set; any map contents are ignored.
        return EmptyMessage4.newBuilder().build();
    }
}
