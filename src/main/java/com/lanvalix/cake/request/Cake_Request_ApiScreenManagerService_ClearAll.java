/*
 * Wraps the room session in a RoomSessionInfo5, the request that clears the room's screen.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionInfo5;

import java.util.Map;

import parser.RequestParser;

/**
 清屏
 */
public class Cake_Request_ApiScreenManagerService_ClearAll implements RequestParser<RoomSessionInfo5> {
    @Override
    public RoomSessionInfo5 parseRequest(Map map) {
        // room_session is the only key read and must be present, since the protobuf setter rejects
        // null.
        return RoomSessionInfo5
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .build();
    }
}
