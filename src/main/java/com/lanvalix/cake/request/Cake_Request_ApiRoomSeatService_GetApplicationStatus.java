/*
 * Wraps the room session in a RoomSessionInfo3 to query application status for that room.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionInfo3;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomSeatService_GetApplicationStatus implements RequestParser<RoomSessionInfo3> {
    @Override
    public RoomSessionInfo3 parseRequest(Map map) {
        // Only room_session is used; it must be a LiveRoomSession object, since a map or string
        // fails the cast.
        return RoomSessionInfo3
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .build();
    }
}
