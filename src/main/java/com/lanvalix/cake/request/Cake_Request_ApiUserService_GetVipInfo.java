package com.lanvalix.cake.request;

import app.proto.EmptyRequest5;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetVipInfo implements RequestParser<EmptyRequest5> {
    @Override // parser.RequestParser
    public EmptyRequest5 parseRequest(Map map) {
        // No fields are set; any map contents are ignored.
        return EmptyRequest5.newBuilder().build();
    }
}
