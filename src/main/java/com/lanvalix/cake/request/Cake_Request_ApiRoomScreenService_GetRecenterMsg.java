/*
 * Wraps the map's room_session in a RoomSessionRsp for the GetRecenterMsg call on the room screen
 * service.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionRsp;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomScreenService_GetRecenterMsg implements RequestParser<RoomSessionRsp> {
    @Override
    public RoomSessionRsp parseRequest(Map map) {
        // Only room_session is read; it must be a LiveRoomSession instance, or the cast throws
        // ClassCastException.
        return RoomSessionRsp
                .newBuilder()
                .setRoomSession((LiveRoomSession) map.get("room_session"))
                .build();
    }
}
