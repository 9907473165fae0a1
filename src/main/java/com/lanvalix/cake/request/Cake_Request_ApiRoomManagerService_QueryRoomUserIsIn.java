/*
 * Builds a UserSceneRequest holding only the uid from a raw map; the value must be a Long, and
 * other keys are ignored.
 */
package com.lanvalix.cake.request;

import app.proto.UserSceneRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_QueryRoomUserIsIn implements RequestParser<UserSceneRequest> {
    @Override
    public UserSceneRequest parseRequest(Map map) {
        UserSceneRequest.Builder builder = UserSceneRequest.newBuilder();
        builder.setUid((Long) map.get("uid"));
        return builder.build();
    }
}
