package com.lanvalix.cake.request;

import app.proto.SceneMessage2;

import java.util.Map;

import parser.RequestParser;

/**
 * Ignores the map entirely and always builds a request with default field values.
 */
public class Cake_Request_ApiRoomRecService_RandomRecRoom implements RequestParser<SceneMessage2> {
    @Override
    public SceneMessage2 parseRequest(Map map) {
        SceneMessage2.Builder builder = SceneMessage2.newBuilder();
        return builder.build();
    }
}
