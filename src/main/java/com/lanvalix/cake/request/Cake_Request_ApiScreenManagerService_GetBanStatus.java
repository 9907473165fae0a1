/*
 * Builds the RoomUserSession that asks for one user's ban status in a room session.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomUserSession;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiScreenManagerService_GetBanStatus implements RequestParser<RoomUserSession> {

    @Override
    public RoomUserSession parseRequest(Map map) {
        // uid must be a Long; a value such as Integer 7 throws ClassCastException, and a missing
        // uid throws NullPointerException.
        return RoomUserSession
                .newBuilder()
                .setRoomSession((LiveRoomSession) map.get("room_session"))
                .setUid((Long) map.get("uid"))
                .build();
    }

}
