package com.lanvalix.cake.request;

import app.proto.LiveTypeRequest2;

import java.util.Map;

import parser.RequestParser;

/**
 * Reads no keys, so the request always holds only default field values.
 */
public class Cake_Request_ApiRoomManagerService_QueryUserRoom implements RequestParser<LiveTypeRequest2> {
    @Override
    public LiveTypeRequest2 parseRequest(Map map) {
        LiveTypeRequest2.Builder builder = LiveTypeRequest2.newBuilder();
        return builder.build();
    }
}
