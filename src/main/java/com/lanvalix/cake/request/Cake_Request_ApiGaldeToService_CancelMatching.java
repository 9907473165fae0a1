/*
 * Builds the CancelMatching request from the caller's map: room_session must hold a
 * LiveRoomSession and uid must hold a Long.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionRequest;

import java.util.Map;

import parser.RequestParser;

/** CancelMatching: the uid whose matching is cancelled. */
public class Cake_Request_ApiGaldeToService_CancelMatching implements RequestParser<RoomSessionRequest> {
    @Override
    public RoomSessionRequest parseRequest(Map map) {
        // A value of another type under either key makes its cast throw ClassCastException.
        return RoomSessionRequest.newBuilder()
                .setRoomSession((LiveRoomSession) map.get("room_session"))
                .setUid((Long) map.get("uid"))
                .build();
    }
}
