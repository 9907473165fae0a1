/*
 * Wraps the room session in a RoomSessionInfo2, the request for fetching the room's application
 * queue.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionInfo2;

import java.util.Map;

import parser.RequestParser;

/**
获取申请队列
 */
public class Cake_Request_ApiRoomSeatService_GetApplicationList implements RequestParser<RoomSessionInfo2> {
    @Override
    public RoomSessionInfo2 parseRequest(Map map) {
        // room_session is the only key read; other keys are ignored, and a missing session makes
        // the setter throw NullPointerException.
        return RoomSessionInfo2
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .build();
    }
}
