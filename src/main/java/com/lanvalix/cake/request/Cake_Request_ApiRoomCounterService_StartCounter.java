/*
 * Builds the StartCounter request from room_session and ttl. ttl must be an Integer in the map, so
 * a Long ttl makes its cast throw ClassCastException.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.RoomSessionInfo4;
import com.synomex.protobuf.LiveRoomSession;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomCounterService_StartCounter implements RequestParser<RoomSessionInfo4> {
    @Override
    public RoomSessionInfo4 parseRequest(Map map) {
        RoomSessionInfo4.RoomSessionInfoBuilder builder = RoomSessionInfo4.newBuilder();
        builder.setRoomSession((LiveRoomSession) map.get("room_session"));
        builder.setTtl((Integer) map.get("ttl"));
        return builder.build();
    }
}
