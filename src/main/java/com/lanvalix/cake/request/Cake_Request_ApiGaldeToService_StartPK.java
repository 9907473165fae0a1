package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionRequest;

import java.util.Map;

import parser.RequestParser;

/** StartPK: uid 0 asks for random matching, a friend's uid invites that friend. */
public class Cake_Request_ApiGaldeToService_StartPK implements RequestParser<RoomSessionRequest> {
    @Override
    public RoomSessionRequest parseRequest(Map map) {
        return RoomSessionRequest.newBuilder()
                .setRoomSession((LiveRoomSession) map.get("room_session"))
                .setUid((Long) map.get("uid"))
                .build();
    }
}
