/*
 * Builds the counter-config request, a RoomSessionWrapper3 holding only the room session from
 * room_session. Other entries of the map are not read.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.RoomSessionWrapper3;
import com.synomex.protobuf.LiveRoomSession;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomCounterService_GetCounterConf implements RequestParser<RoomSessionWrapper3> {
    @Override
    public RoomSessionWrapper3 parseRequest(Map map) {
        RoomSessionWrapper3.Builder builder = RoomSessionWrapper3.newBuilder();
        builder.setRoomSession((LiveRoomSession) map.get("room_session"));
        return builder.build();
    }
}
