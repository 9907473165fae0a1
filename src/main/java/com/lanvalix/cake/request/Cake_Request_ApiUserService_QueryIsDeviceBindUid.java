package com.lanvalix.cake.request;

import app.proto.EmptyRequest7;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_QueryIsDeviceBindUid implements RequestParser<EmptyRequest7> {
    @Override // parser.RequestParser
    public EmptyRequest7 parseRequest(Map map) {
        // No fields are set; any map contents are ignored.
        return EmptyRequest7.newBuilder().build();
    }
}
