/*
 * Builds the RoomRequest that fetches one user's audio info in one room from the uid and room_id
 * entries.
 */
package com.lanvalix.cake.request;

import app.proto.RoomRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomUserService_GetAudioUserInfo implements RequestParser<RoomRequest> {
    @Override
    public RoomRequest parseRequest(Map map) {
        // Both ids must be Long; an Integer id fails the cast, and a missing one throws
        // NullPointerException on unboxing.
        return RoomRequest
                .newBuilder()
                .setUid((Long)map.get("uid"))
                .setRoomId((Long)map.get("room_id"))
                .build();
    }
}
