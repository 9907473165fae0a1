/*
 * Builds the EndCounter request, a RoomSessionResponse message that holds only the room session
 * taken from the map's room_session entry.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.RoomSessionResponse;
import com.synomex.protobuf.LiveRoomSession;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomCounterService_EndCounter implements RequestParser<RoomSessionResponse> {
    @Override
    public RoomSessionResponse parseRequest(Map map) {
        RoomSessionResponse.Builder builder = RoomSessionResponse.newBuilder();
        builder.setRoomSession((LiveRoomSession) map.get("room_session"));
        return builder.build();
    }
}
