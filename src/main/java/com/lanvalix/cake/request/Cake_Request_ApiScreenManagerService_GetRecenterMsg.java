/*
 * Builds the same RoomSessionRsp, from the same room_session key, as the room screen service's
 * GetRecenterMsg parser.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionRsp;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiScreenManagerService_GetRecenterMsg implements RequestParser<RoomSessionRsp> {
    @Override
    public RoomSessionRsp parseRequest(Map map) {
        // Any other keys in the map are ignored; only a LiveRoomSession instance passes the cast.
        return RoomSessionRsp
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .build();
    }
}
