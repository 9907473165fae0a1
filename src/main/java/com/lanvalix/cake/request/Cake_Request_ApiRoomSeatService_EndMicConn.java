/*
 * Builds the RoomSessionRequest that ends a mic connection for one user in one room session.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 结束连麦
 */
public class Cake_Request_ApiRoomSeatService_EndMicConn implements RequestParser<RoomSessionRequest> {
    @Override
    public RoomSessionRequest parseRequest(Map map) {
        // uid must be a Long: an Integer 42 throws ClassCastException even though its value fits,
        // and a missing uid throws NullPointerException when unboxed.
        return RoomSessionRequest
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .setUid((Long)map.get("uid"))
                .build();
    }
}
