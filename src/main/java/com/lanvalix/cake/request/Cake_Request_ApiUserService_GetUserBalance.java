package com.lanvalix.cake.request;

import app.proto.EmptyRequest4;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetUserBalance implements RequestParser<EmptyRequest4> {
    @Override // parser.RequestParser
    public EmptyRequest4 parseRequest(Map map) {
        // No fields are set; any map contents are ignored.
        return EmptyRequest4.newBuilder().build();
    }
}
