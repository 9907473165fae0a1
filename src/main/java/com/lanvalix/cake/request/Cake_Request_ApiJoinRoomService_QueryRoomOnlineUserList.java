package com.lanvalix.cake.request;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomEntryRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiJoinRoomService_QueryRoomOnlineUserList implements RequestParser<RoomEntryRequest> {

    @Override
    public RoomEntryRequest parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = RoomEntryRequest.newBuilder();
        // This must already be a LiveRoomSession instance.
        Object room_session = payload.get("room_session");
        builder.o();
        RoomEntryRequest.setRoomSession((RoomEntryRequest) builder.b, (LiveRoomSession) room_session);
        // start_index must be a boxed Long. An Integer 0 throws ClassCastException, and a missing
        // key throws NullPointerException.
        Object start_index = payload.get("start_index");
        builder.o();
        RoomEntryRequest.setStartIndex((RoomEntryRequest) builder.b, (long) start_index);
        return (RoomEntryRequest) builder.m();
    }
}
