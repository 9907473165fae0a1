/*
 * Builds a RoomEntryRequest from a ready LiveRoomSession object under "room_session" and a Long
 * "start_index", passing both through unchanged.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomEntryRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiJoinRoomService_QueryRoomOnlineUserList implements RequestParser<RoomEntryRequest> {

    @Override
    public RoomEntryRequest parseRequest(Map payload) {
        RoomEntryRequest.Builder builder = RoomEntryRequest.newBuilder();
        builder.setRoomSession((LiveRoomSession) payload.get("room_session"));
        // This is an unboxing cast, so "start_index" must be 0L rather than the Integer 0.
        builder.setStartIndex((long) payload.get("start_index"));
        return builder.build();
    }
}
