/*
 * Builds the EndPK request from the map's room_session entry, which must be a LiveRoomSession. No
 * other key is read, so extra entries are ignored.
 */
package com.lanvalix.cake.request;

import app.galdeto.RoomSessionRequest;
import com.synomex.protobuf.LiveRoomSession;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiGaldeToService_EndPK implements RequestParser<RoomSessionRequest> {
    @Override
    public RoomSessionRequest parseRequest(Map map) {
        return RoomSessionRequest.newBuilder()
                .setRoomSession((LiveRoomSession) map.get("room_session"))
                .build();
    }
}
