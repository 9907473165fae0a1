package com.lanvalix.cake.request;

import app.proto.EmptyMessage6;

import java.util.Map;

import parser.RequestParser;

/**
 * Ignores the map entirely, so even a null map still yields an empty message.
 */
public class Cake_Request_ApiRoomRecService_RecChatPage implements RequestParser<EmptyMessage6> {
    @Override
    public EmptyMessage6 parseRequest(Map map) {
        return EmptyMessage6
                .newBuilder()
                .build();
    }
}
