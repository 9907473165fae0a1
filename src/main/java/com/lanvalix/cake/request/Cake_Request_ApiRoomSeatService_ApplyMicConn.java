/*
 * Builds the RoomSessionConfig that applies for a mic connection, from the room session and an
 * enable flag.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionConfig;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomSeatService_ApplyMicConn implements RequestParser<RoomSessionConfig> {

    @Override
    public RoomSessionConfig parseRequest(Map map) {
        // enable is unboxed into the builder, so it must be a non-null Boolean; room_session must
        // be a LiveRoomSession message.
        return RoomSessionConfig
                .newBuilder()
                .setRoomSession((LiveRoomSession) map.get("room_session"))
                .setEnable((Boolean) map.get("enable"))
                .build();
    }

}
