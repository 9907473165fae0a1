/*
 * Builds an empty RecChatPageRequest and never reads the map, so any map, even null, gives a
 * message with every field at its default.
 */
package com.lanvalix.cake.request;

import app.proto.RecChatPageRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomRecService_RecChatPage implements RequestParser<RecChatPageRequest> {
    @Override
    public RecChatPageRequest parseRequest(Map map) {
        return RecChatPageRequest
                .newBuilder()
                .build();
    }
}
