/*
 * Builds the share link request, a RoomSessionReq holding only the room session from the map's
 * room_session entry. Other entries are ignored.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.RoomSessionReq;
import com.synomex.protobuf.LiveRoomSession;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_GetRoomShareLink implements RequestParser<RoomSessionReq> {
    @Override
    public RoomSessionReq parseRequest(Map map) {
        RoomSessionReq.RoomSessionReqBuilder builder = RoomSessionReq.newBuilder();
        builder.setRoomSession((LiveRoomSession) map.get("room_session"));
        return builder.build();
    }
}
